/*
 * Draws one Chip per entry of the tag list, in list order, each with KanbanColors.secondary and
 * changed flags 0.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** TagFlow's content (FlowRowScope, composer, changed): one chip per tag. */
public final class TagFlowContent implements Function3<Object, Object, Object, Object> {
    public final List tags;
    public final byte tag;

    public TagFlowContent(List tags, byte tag) {
        this.tags = tags;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object text : tags) {
            // Each entry must be a String, and an empty list draws no chips.
            KanbanScreens.Chip((String) text, KanbanColors.secondary, (xw) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
