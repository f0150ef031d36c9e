// Stands in for an R8 holder of compose runtime/ui statics and kotlin math (short names).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class hd0 {
    /** Arrangement.Start and Arrangement.Top. */
    static final Arrangement a = new Arrangement(0, Arrangement.START), b = ModifierFactory.arrangeTop;
    /** Arrangement.SpaceBetween. */
    static final Arrangement d = new Arrangement(0, Arrangement.BETWEEN);

    private hd0() {
    }

    /** padding(horizontal, vertical) with a defaults mask. */
    static Modifier D(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierFactory.paddingDefault(modifier, horizontal, vertical, mask);
    }

    /** padding(all). */
    static Modifier B(Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all, all);
    }

    /** padding(horizontal, vertical). */
    static Modifier C(Modifier modifier, float horizontal, float vertical) {
        return ModifierFactory.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with a defaults mask. */
    static Modifier F(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ModifierFactory.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** height(IntrinsicSize.Min). */
    static Modifier r(Modifier modifier) {
        return modifier.then(new MinHeightElement());
    }

    /** materializeModifier. */
    static Modifier x(Composer composer, Modifier modifier) {
        return ModifierFactory.materialize(composer, modifier);
    }

    /** Modifier.clip(shape). */
    static Modifier i(Modifier modifier, Shape shape) {
        return ModifierFactory.clip(modifier, shape);
    }

    /** LaunchedEffect(key, block). */
    public static void c(Function2 block, xw composer, Object key) {
        Effects.launched(key, block, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void b(Object key, Function1 effect, xw composer) {
        Effects.disposable(key, effect, composer);
    }

    /** rememberCoroutineScope's scope. */
    public static CoroutineScope k(xw composer) {
        return Effects.scope(composer);
    }

    /** kotlin.math.roundToInt(Double). */
    public static int O(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** kotlin.math.roundToInt(Float). */
    public static int P(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
