// Stands in for R8 holders of compose modifier factories (clip, padding, materialize, arrangements) and helpers.
package unnamed;

final class ModifierFactory {
    static final Arrangement arrangeTop = new Arrangement(0, Arrangement.START);
    static final Arrangement arrangeCenter = new Arrangement(0, Arrangement.CENTER);

    static UiModifier clip(Modifier modifier, Shape shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** padding(horizontal, vertical) dp. */
    static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with a defaults mask: bit 1 horizontal, bit 2 vertical = 0. */
    static UiModifier paddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) with a defaults mask: bits 1, 2, 4, 8 = 0. */
    static UiModifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    /** materializeModifier: our modifiers need no composition, so the chain is used as it is. */
    static UiModifier materialize(Composer composer, Modifier modifier) {
        return EmptyModifier.INSTANCE.then(modifier);
    }

    /** rememberCoroutineScope's scope (the caller remembers it). */
    static Object rememberScope(Composer composer) {
        return Effects.scope(composer);
    }

    /** kotlin.math.roundToInt(Float). */
    static int roundToInt(float value) {
        return hd0.P(value);
    }

    /** kotlin.ExceptionsKt.addSuppressed. */
    static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
