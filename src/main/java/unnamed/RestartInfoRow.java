/*
 * Stores the label, value and changed flags of one KanbanScreens.InfoRow call, so each invoke with
 * a composer runs InfoRow again with the same label and value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of KanbanScreens.InfoRow(label, value). */
public final class RestartInfoRow implements Function2<Object, Object, Object> {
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
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 of the saved flags is set before the call, so a saved 6 goes in as 7 and a saved 7
        // stays 7.
        KanbanScreens.InfoRow(label, value, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
