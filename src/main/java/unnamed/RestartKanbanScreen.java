/*
 * Keeps the contentPadding and changed flags of a KanbanScreens.KanbanScreen call and, given a
 * composer, calls KanbanScreen again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of KanbanScreens.KanbanScreen(contentPadding). */
public final class RestartKanbanScreen implements Function2<Object, Object, Object> {
    public final vm0 contentPadding;
    public final int changed;
    public final byte tag;

    public RestartKanbanScreen(vm0 contentPadding, int changed, byte tag) {
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, so saved flags of 0 are passed as 1 and 6 as 7.
        KanbanScreens.KanbanScreen(contentPadding, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
