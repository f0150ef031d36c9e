// Stands in for compose runtime's CompositionLocal internals ComposeUtils reads: value holders, provided values, the map builder.
package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ValueHolder;

import kotlin.jvm.functions.Function0;

/** A CompositionLocal with access to its value holders. */
class ContextKey extends LocalKey {
    ContextKey(Function0<?> defaultValue) {
        super(defaultValue);
    }

    ContextProvider defaultProvider() {
        return new ContextProvider(real.getDefaultValueHolder$runtime());
    }

    /** updatedStateOf: the holder for a provided value, reusing the previous one where the local allows. */
    ContextProvider updatedProvider(ContextEntry entry, ContextProvider previous) {
        return new ContextProvider(real.updatedStateOf$runtime(entry.real, previous == null ? null : previous.real));
    }
}

/** ValueHolder: reads a local's value with the whole map in hand. */
final class ContextProvider {
    final ValueHolder<Object> real;

    ContextProvider(ValueHolder<Object> real) {
        this.real = real;
    }

    Object readValue(ContextMap map) {
        return real.readValue((PersistentCompositionLocalMap) map.real);
    }
}

/** ProvidedValue: key provides value. */
final class ContextEntry {
    final ContextKey key;
    final boolean canOverride;
    final ProvidedValue<Object> real;

    ContextEntry(ContextKey key, Object value) {
        this.key = key;
        this.real = key.provides(value);
        this.canOverride = real.getCanOverride();
    }
}

/** PersistentCompositionLocalMap.Builder: base is the map it started from. */
final class ContextMapBuilder {
    ContextMap base;
    private final PersistentCompositionLocalMap.Builder builder;

    ContextMapBuilder(ContextMap base) {
        this.base = base;
        builder = ((PersistentCompositionLocalMap) base.real).builder();
    }

    void put(ContextKey key, ContextProvider provider) {
        builder.put(key.real, provider.real);
    }

    ContextMap build() {
        return new ContextMap(builder.build());
    }
}
