/*
 * Replays ComposeUtils.ToolbarSection with the stored modifier, alignment and handle, passing the
 * flags with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.ToolbarSection (R8-merged; tag 0): replays the call with the same arguments. */
final class RestartBox implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final Dimension alignment;
    private final Handle handle;
    private final int flags;

    RestartBox(Modifier modifier, Dimension alignment, Handle handle, int flags, byte tag) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.handle = handle;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ToolbarSection(modifier, alignment, handle, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
