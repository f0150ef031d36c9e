// Stands in for an R8 holder of compose statics: Animatable(float), Color(argb) and graphicsLayer(...) / graphicsLayer(block).
package unnamed;

import kotlin.jvm.functions.Function1;

final class d30 {
    private d30() {
    }

    /** Animatable(initial). */
    static Animatable a(float initial) {
        return new Animatable(initial);
    }

    /** Color(argb: Long). */
    static long e(long argb) {
        return Colors.color(argb);
    }

    /** Color(argb: Int). */
    static long d(int argb) {
        return Colors.color(argb & 0xFFFFFFFFL);
    }

    /**
     * graphicsLayer$default(scaleX, scaleY, alpha, translationX?, rotationZ, transformOrigin, shape, clip, ...): a set
     * bit of mask means that parameter's default (bit 0 scaleX, 1 scaleY, 2 alpha, 8 rotationZ, 11 shape, 12 clip).
     */
    static UiModifier A(Modifier modifier, float scaleX, float scaleY, float alpha, float unused, float rotationZ, long origin,
            Shape shape, boolean clip, long ambient, long spot, int mask) {
        return modifier.then(new LayerElement((mask & 1) != 0 ? 1f : scaleX, (mask & 2) != 0 ? 1f : scaleY,
                (mask & 4) != 0 ? 1f : alpha, (mask & 0x100) != 0 ? 0f : rotationZ, (mask & 0x800) != 0 ? null : shape,
                (mask & 0x1000) == 0 && clip));
    }

    /** graphicsLayer(block). */
    static UiModifier z(Modifier modifier, Function1 block) {
        return modifier.then(new LayerBlockElement(block));
    }
}
