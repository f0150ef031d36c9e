package unnamed;

import java.util.HashMap;

/** Clips loaded per outfit kind (null for a kind whose clips.json failed). Composition thread only. */
public final class PortraitCache {
    public static final HashMap<String, AnimationClips> cache = new HashMap<>();

    private PortraitCache() {
    }
}
