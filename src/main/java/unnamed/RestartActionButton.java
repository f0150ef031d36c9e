package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.ActionButton: replays the call with the same label and action. */
final class RestartActionButton implements Function2<Object, Object, Object> {
    private final String label;
    private final ComposeAction action;
    private final int flags;

    RestartActionButton(String label, ComposeAction action, int flags, byte tag) {
        this.label = label;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ActionButton(label, action, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
