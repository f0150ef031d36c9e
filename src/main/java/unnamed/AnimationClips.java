package unnamed;

import java.util.Map;

/**
 * The clips of one outfit kind, from anim/&lt;folder&gt;/clips.json. A frame named emptyFrame has no
 * image: the still portrait shows then.
 */
public final class AnimationClips {
    public final String folder;
    public final String emptyFrame;
    public final Map<String, Clip> clips;

    public AnimationClips(String folder, String emptyFrame, Map<String, Clip> clips) {
        this.folder = folder;
        this.emptyFrame = emptyFrame;
        this.clips = clips;
    }
}
