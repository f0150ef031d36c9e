package unnamed;

import kotlin.Unit;

/** Restart lambda of KanbanScreens.KanbanScreen(contentPadding). */
public final class RestartKanbanScreen implements hw {
    public final vm0 contentPadding;
    public final int changed;
    public final byte tag;

    public RestartKanbanScreen(vm0 contentPadding, int changed, byte tag) {
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object d(Object composer, Object ignored) {
        KanbanScreens.KanbanScreen(contentPadding, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
