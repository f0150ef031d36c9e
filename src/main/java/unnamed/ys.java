package unnamed;

/** Holder class (R8 statics): compose runtime's rememberSaveable (kept for the composition's life). */
public final class ys {
    private ys() {
    }

    /** rememberSaveable(inputs, init): recomputed when an input changed. */
    public static Object N(Object[] inputs, sv init, xw composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerMarkers.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** rememberSaveable(inputs, saver, init): nothing is saved across process death, so the saver is unused. */
    public static Object P(Object[] inputs, Object saver, sv init, xw composer, int changed) {
        return N(inputs, init, composer, changed);
    }
}
