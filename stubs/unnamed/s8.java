// Stands in for kotlin.collections.ArraysKt (plus, copyOfRange), keeping the array's runtime type.
package unnamed;

import java.util.Arrays;

public final class s8 {
    private s8() {
    }

    /** plus(elements). */
    public static Object[] k0(Object[] array, Object[] elements) {
        Object[] result = Arrays.copyOf(array, array.length + elements.length);
        System.arraycopy(elements, 0, result, array.length, elements.length);
        return result;
    }

    /** copyOfRange(from, to). */
    public static Object[] e0(Object[] array, int from, int to) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }
}
