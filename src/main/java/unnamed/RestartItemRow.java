/*
 * Replays a one-item KanbanScreens row. The stored tag picks which composable gets the item, the
 * composer and the changed flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a one-item row (tag 14: KanbanScreens.InteractionRow, 15: KanbanScreens.StatCell). */
public final class RestartItemRow implements Function2<Object, Object, Object> {
    public final Object item;
    public final int changed;
    public final byte tag;

    public RestartItemRow(Object item, int changed, byte tag) {
        this.item = item;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        xw c = (xw) composer;
        // Any tag other than 14 or 15 draws nothing and still returns Unit. The item must match
        // the cast for its tag, or the call throws ClassCastException.
        switch (tag) {
            case 14:
                KanbanScreens.InteractionRow((InteractionItem) item, c, changed | 1);
                break;
            case 15:
                KanbanScreens.StatCell((StatItem) item, c, changed | 1);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
