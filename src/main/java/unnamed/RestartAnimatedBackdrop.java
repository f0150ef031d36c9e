/*
 * Keeps the arguments of one AnimatedBackdrop call. invoke ignores its second argument, casts the
 * composer to xw and replays the call with changed's lowest bit set, so 4 becomes 5 and 5 stays 5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of KanbanScreens.AnimatedBackdrop(color, animated, modifier). */
public final class RestartAnimatedBackdrop implements Function2<Object, Object, Object> {
    public final long color;
    public final boolean animated;
    public final Modifier modifier;
    public final int changed;

    public RestartAnimatedBackdrop(long color, boolean animated, Modifier modifier, int changed) {
        this.color = color;
        this.animated = animated;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        KanbanScreens.AnimatedBackdrop(color, animated, modifier, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
