// Stands in for kotlin.collections.MapsKt (mapOf, mapCapacity) under its short name.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class jc0 {
    private jc0() {
    }

    /** mapOf(vararg pairs): insertion-ordered. */
    public static Map Y(ao0[] pairs) {
        if (pairs.length == 0) {
            return Collections.emptyMap();
        }
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(X(pairs.length));
        for (ao0 pair : pairs) {
            map.put(pair.e, pair.f);
        }
        return map;
    }

    /** mapCapacity(expectedSize). */
    public static int X(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
