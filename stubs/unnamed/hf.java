// Stands in for kotlin.collections.collectionSizeOrDefault(10) (hf.W).
package unnamed;

import java.util.Collection;

public final class hf {
    private hf() {
    }

    public static int W(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
