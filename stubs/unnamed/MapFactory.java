// Stands in for kotlin.collections.MapsKt (mapCapacity, getValue) under ComposeUtils' name.
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapFactory {
    private MapFactory() {
    }

    public static int mapCapacity(int expectedSize) {
        return jc0.X(expectedSize);
    }

    /** Map.getValue: throws when the key is missing. */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
