/*
 * Keeps Glow's modifier, visibility flag and changed bits. invoke composes Glow again with the
 * composer it is given and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of KbPetUi.Glow: runs it again with the same arguments. */
public final class GlowRestart implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final boolean visible;
    private final int changed;

    public GlowRestart(Modifier modifier, boolean visible, int changed) {
        this.modifier = modifier;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit, which marks the restarted call as forced.
        KbPetUi.Glow(modifier, visible, (xw) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
