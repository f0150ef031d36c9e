/*
 * Replays StatGrid or Wardrobe with the stored ArrayList and the changed flags ORed with 1. The
 * tag alone chooses between them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a list composable (tag 0: KanbanScreens.StatGrid, 1: KanbanScreens.Wardrobe). */
public final class RestartListSection implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final int changed;
    public final byte tag;

    public RestartListSection(ArrayList list, int changed, byte tag) {
        this.list = list;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Tag 0 gives StatGrid, and any nonzero tag, not just 1, gives Wardrobe.
        if (tag == 0) {
            KanbanScreens.StatGrid(list, (xw) composer, changed | 1);
        } else {
            KanbanScreens.Wardrobe(list, (xw) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
