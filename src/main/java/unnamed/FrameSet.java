package unnamed;

import java.util.ArrayList;

/** A card's pixel frames; a frame is a list of rows, one palette key per pixel ('.' is clear). */
public final class FrameSet {
    public final ArrayList<String> standFrames;
    /** Two or more frames, shown in turn while running. */
    public final ArrayList<ArrayList<String>> walkFrames;
    public final ArrayList<String> jumpFrames;

    public FrameSet(ArrayList<String> standFrames, ArrayList<ArrayList<String>> walkFrames, ArrayList<String> jumpFrames) {
        this.standFrames = standFrames;
        this.walkFrames = walkFrames;
        this.jumpFrames = jumpFrames;
    }
}
