/*
 * Captures the label, modifier, effect and flags of one ControlButton call. invoke casts its first
 * argument to Composer, ignores the second and replays the call with flags | 1, so flags 0 becomes
 * 1 and 1 is unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeUtils.ControlButton: replays the call with the same label, modifier and effect. */
final class RestartControlButton implements Function2<Object, Object, Object> {
    private final String label;
    private final Modifier modifier;
    private final Effect effect;
    private final int flags;

    RestartControlButton(String label, Modifier modifier, Effect effect, int flags) {
        this.label = label;
        this.modifier = modifier;
        this.effect = effect;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.ControlButton(label, modifier, effect, (Composer) composer, flags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
