// Stands in for androidx.compose.runtime.PersistentCompositionLocalMap: the real map of a composer.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class ContextMap implements LocalMap {
    public final CompositionLocalMap real;

    public ContextMap(CompositionLocalMap real) {
        this.real = real;
    }

    public Object get(LocalKey key) {
        return real.get(key.real);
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
