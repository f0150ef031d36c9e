// Stands in for kotlin.collections helpers under ComposeUtils' names (collectionSizeOrDefault, getOrNull).
package unnamed;

import java.util.List;

public final class ListUtil {
    private ListUtil() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return hf.W(iterable);
    }

    public static Object getOrNull(int index, List list) {
        return gf.g0(index, list);
    }
}
