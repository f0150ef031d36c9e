package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The enemy types buildLevel spawns: the slime walks, the ghost and the bat fly. */
public final class Enemies {
    public static final Map<String, Icon> types = new LinkedHashMap<>();

    static {
        types.put("slime", new Icon(0.5, false));
        types.put("ghost", new Icon(0.6, true));
        types.put("bat", new Icon(0.9, true));
    }

    private Enemies() {
    }
}
