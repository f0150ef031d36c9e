package unnamed;

import java.util.List;

/**
 * One clip: frame file names, their durations in ms (one per frame, or one for all) and how many
 * times it plays (Integer.MAX_VALUE loops forever).
 */
public final class Clip {
    public final List<String> fileNames;
    public final List<Integer> frameDurations;
    public final int loopCount;

    public Clip(List<String> fileNames, List<Integer> frameDurations, int loopCount) {
        this.fileNames = fileNames;
        this.frameDurations = frameDurations;
        this.loopCount = loopCount;
    }
}
