// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap: the real map of a composer.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ValueHolder;

public final class ContextMap implements LocalMap {
    public final CompositionLocalMap real;

    public ContextMap(CompositionLocalMap real) {
        this.real = real;
    }

    public Object get(LocalKey key) {
        return real.get(key.real);
    }

    public static final ContextMap EMPTY = new ContextMap(CompositionLocalMap.Companion.getEmpty());

    /** The raw entry: the key's value holder, or null when the map has none. */
    @SuppressWarnings("unchecked")
    public ContextProvider get(ContextKey key) {
        ValueHolder<Object> holder = ((java.util.Map<Object, ValueHolder<Object>>) real).get(key.real);
        return holder == null ? null : new ContextProvider(holder);
    }

    public boolean containsKey(ContextKey key) {
        return ((java.util.Map<?, ?>) real).containsKey(key.real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextMap && ((ContextMap) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
