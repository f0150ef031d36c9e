// Stands in for kotlin.collections.MapsKt.mapOf under HouseContent's name.
package unnamed;

import java.util.Map;

public final class MapUtil {
    private MapUtil() {
    }

    public static Map mapOfPairs(IndexedPath[] pairs) {
        return jc0.Y(pairs);
    }
}
