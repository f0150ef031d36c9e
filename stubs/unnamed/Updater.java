// Stands in for androidx.compose.runtime.Updater (set, key-hash sync) and kotlin helpers HouseContent reaches through it.
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class Updater {
    private Updater() {
    }

    /** Updater.set: applies a node setter when inserting or when the value changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Function2 setter, Composer composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.real.apply(value, setter);
        }
    }

    /** The step after setting the key hash; the real runtime needs nothing more here. */
    public static void syncKeyHash(Composer composer) {
    }

    public static Object stateOf(Object value) {
        return Invalidator.mutableStateOf(value);
    }

    /** kotlin.io.readText. */
    public static String readText(Reader reader) {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            for (int n; (n = reader.read(buffer)) >= 0; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }
}
