// Stands in for androidx.compose.runtime.ProvidableCompositionLocal: a real local under the code's key type.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

public class LocalKey {
    public final ProvidableCompositionLocal<Object> real;

    /** A static local whose default comes from defaultValue (null: none given). */
    @SuppressWarnings("unchecked")
    public LocalKey(Function0<?> defaultValue) {
        real = CompositionLocalKt.staticCompositionLocalOf((Function0<Object>) defaultValue);
    }

    public final ProvidedValue<Object> provides(Object value) {
        return real.provides(value);
    }
}
