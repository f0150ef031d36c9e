package unnamed;

import java.util.LinkedHashMap;

/** One playable outfit: its id, the key of its display name, its own colours, frames and stats. */
public final class CardData {
    public final String id;
    public final String nameKey;
    public final String description;
    /** Colours that override the shared palette for this card's frames. */
    public final LinkedHashMap<String, Integer> palette;
    public final FrameSet frames;
    public final Stats stats;

    public CardData(String id, String nameKey, String description, LinkedHashMap<String, Integer> palette, FrameSet frames,
            Stats stats) {
        this.id = id;
        this.nameKey = nameKey;
        this.description = description;
        this.palette = palette;
        this.frames = frames;
        this.stats = stats;
    }
}
