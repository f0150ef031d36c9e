// Stands in for kotlin.collections.ArrayAsCollection (values seen as a Collection).
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class j8 extends AbstractCollection<Object> {
    private final Object[] values;

    public j8(Object[] values, boolean isVarargs) {
        this.values = values;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Object[] toArray() {
        // Always copies; Kotlin returns a varargs Object[] array uncopied.
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
