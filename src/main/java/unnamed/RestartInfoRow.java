package unnamed;

import kotlin.Unit;

/** Restart lambda of KanbanScreens.InfoRow(label, value). */
public final class RestartInfoRow implements hw {
    public final String label;
    public final String value;
    public final int changed;
    public final byte tag;

    public RestartInfoRow(String label, String value, int changed, byte tag) {
        this.label = label;
        this.value = value;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object d(Object composer, Object ignored) {
        KanbanScreens.InfoRow(label, value, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
