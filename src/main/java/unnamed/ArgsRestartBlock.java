/*
 * Re-runs HouseContent.NavButton with the tab, parameter, briefing action and modifier captured at
 * its last composition, when the composer restarts that group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of HouseContent.NavButton (tag 1). */
public final class ArgsRestartBlock implements Function2<Object, Object, Object> {
    public final String tab;
    public final Integer param;
    public final Action onBriefing;
    public final UiModifier modifier;
    public final int changed;
    public final byte tag;

    public ArgsRestartBlock(String tab, Integer param, Action onBriefing, UiModifier modifier, int changed, byte tag) {
        this.tab = tab;
        this.param = param;
        this.onBriefing = onBriefing;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ORing 1 into changed is the same marking AppRoot.Content uses when it restarts itself;
        // the second argument is ignored.
        HouseContent.NavButton(this.tab, this.param, this.onBriefing, this.modifier, (UiComposer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
