/*
 * Captures the key, modifier and changed flags of a KanbanScreens.Portrait call, so invoking it
 * with a composer draws the portrait again from the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of KanbanScreens.Portrait(key, modifier). */
public final class RestartPortrait implements Function2<Object, Object, Object> {
    public final String key;
    public final Modifier modifier;
    public final int changed;
    public final byte tag;

    public RestartPortrait(String key, Modifier modifier, int changed, byte tag) {
        this.key = key;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is forced on, so flags of 4 become 5.
        KanbanScreens.Portrait(key, modifier, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
