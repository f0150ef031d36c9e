// Stands in for an R8 holder of compose runtime/ui statics and kotlin math (short names).
package unnamed;

public final class hd0 {
    private hd0() {
    }

    /** LaunchedEffect(key, block). */
    public static void c(hw block, xw composer, Object key) {
        Effects.launched(key, block, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void b(Object key, dw effect, xw composer) {
        Effects.disposable(key, effect, composer);
    }

    /** rememberCoroutineScope's scope. */
    public static mk k(xw composer) {
        return Effects.scope(composer);
    }

    /** kotlin.math.roundToInt(Double). */
    public static int O(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    /** kotlin.math.roundToInt(Float). */
    public static int P(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
