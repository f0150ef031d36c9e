/*
 * Holds the text, colour and changed flags of one Chip call. invoke ignores its second argument
 * and replays the call on the composer cast to xw, with changed's lowest bit forced on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of KanbanScreens.Chip(text, color). */
public final class RestartChip implements Function2<Object, Object, Object> {
    public final String text;
    public final long color;
    public final int changed;

    public RestartChip(String text, long color, int changed) {
        this.text = text;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        KanbanScreens.Chip(text, color, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
