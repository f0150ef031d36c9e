/*
 * Replays a one-string composable with the stored text and the changed flags ORed with 1. The tag
 * chooses QuoteLine or Paragraph.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a one-text composable (tag 2: KanbanScreens.QuoteLine, 3: KanbanScreens.Paragraph). */
public final class RestartTextLine implements Function2<Object, Object, Object> {
    public final String text;
    public final int changed;
    public final byte tag;

    public RestartTextLine(String text, int changed, byte tag) {
        this.text = text;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only tag 2 reaches QuoteLine; 3 and every other tag fall to Paragraph.
        if (tag == 2) {
            KanbanScreens.QuoteLine(text, (xw) composer, changed | 1);
        } else {
            KanbanScreens.Paragraph(text, (xw) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
