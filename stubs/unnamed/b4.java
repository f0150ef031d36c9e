// Stands in for an R8 holder of kotlinx internals (threadContextElements) and compose statics (tween).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.ThreadContextElement;

public class b4 {
    /** REUSABLE_CLAIMED (the same marker as ComposeUtils.reusableClaimed). */
    static final ar g = ComposeUtils.reusableClaimed;

    /** RectangleShape. */
    static final BorderValue k = new BorderValue((byte) 0);

    b4() {
    }

    /** Box(modifier, contentAlignment (null: TopStart), content) with the content lambda taking the box scope. */
    public static void b(Modifier modifier, Object alignment, Object content, xw composer, int changed) {
        BoxKit.box(modifier, (Dimension) alignment, (Function3) content, composer, changed);
    }

    /** tween(duration, easing, mask), built by ComposeUtils.createSpring. */
    public static s81 O(int durationMillis, Easing easing, int mask) {
        AnimationSpec spec = ComposeUtils.createSpring(durationMillis, easing, mask);
        return new s81(spec.durationMillis, spec.easing);
    }

    /** threadContextElements(context): the number of ThreadContextElements in it. */
    public static Object K(CoroutineContext context) {
        return context.fold(0, (count, element) -> element instanceof ThreadContextElement ? (Integer) count + 1 : count);
    }
}
