// Stands in for kotlin.collections.CollectionsKt (listOf, throwIndexOverflow) under ComposeUtils' name.
package unnamed;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static List listOf(Object[] elements) {
        return zk.G(elements);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
