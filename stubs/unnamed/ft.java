// Stands in for an R8 holder of kotlin statics (throwOnFailure, coerceIn) and compose ui's typography getter.
package unnamed;

public final class ft {
    private ft() {
    }

    /** kotlin.ResultKt.throwOnFailure: a failure outcome throws its exception. */
    public static void U(Object result) {
        if (result instanceof qu0) {
            throw IllegalStates.<RuntimeException>sneaky(((qu0) result).exception);
        }
    }

    /** kotlin.ranges.coerceIn(Float). */
    public static float k(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** MaterialTheme.typography. */
    static i91 A(Composer composer) {
        return (i91) composer.consume(k91.a);
    }
}
