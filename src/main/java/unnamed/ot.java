package unnamed;

import java.io.Reader;

import kotlin.jvm.functions.Function2;

/** Holder class (R8 statics): compose runtime's mutableStateOf and Updater.set, kotlin.io's readText. */
public final class ot {
    private ot() {
    }

    /** mutableStateOf. */
    public static yg0 z(Object value) {
        return Invalidator.mutableStateOf(value);
    }

    /** Updater.set. */
    @SuppressWarnings("rawtypes")
    public static void G(Function2 setter, xw composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** The step after setting the key hash. */
    public static void D(xw composer) {
        Updater.syncKeyHash(composer);
    }

    /** kotlin.io.readText. */
    public static String C(Reader reader) {
        return Updater.readText(reader);
    }
}
