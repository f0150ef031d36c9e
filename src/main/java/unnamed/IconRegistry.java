package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The game's loaded data (data/maze.json): cards, the shared palette, icon and enemy frames. */
public final class IconRegistry {
    public final ArrayList<CardData> cards = new ArrayList<>();
    /** "star" and "coin" frames. */
    public final LinkedHashMap<String, List<String>> icons = new LinkedHashMap<>();
    /** Palette key to ARGB colour. */
    public final LinkedHashMap<String, Integer> palette = new LinkedHashMap<>();
    /** Enemy kind to frame. */
    public final LinkedHashMap<String, List<String>> sprites = new LinkedHashMap<>();
}
