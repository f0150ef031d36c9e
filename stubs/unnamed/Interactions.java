// Stands in for compose foundation clickable/scroll (rememberScrollState) and kotlin.io.closeFinally under HouseContent's names.
package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

final class Interactions {
    private Interactions() {
    }

    /** rememberScrollState(). */
    static ScrollPosition rememberScroll(Composer composer) {
        Object cached = composer.rememberedValue();
        if (cached == Composables.empty) {
            cached = new ScrollPosition(0);
            composer.updateRememberedValue(cached);
        }
        return (ScrollPosition) cached;
    }

    /** verticalScroll(state) when vertical, else horizontalScroll(state). */
    static UiModifier scroll(Modifier modifier, ScrollPosition state, boolean vertical) {
        return (UiModifier) ScrollPosition.scroll(modifier, state, vertical);
    }

    /** clickable$default(modifier, enabled, onClick, mask): enabled, label and role left at their defaults. */
    static UiModifier clickable(Modifier modifier, boolean enabled, Function0 onClick, int mask) {
        return (UiModifier) ScrollPosition.clickable(modifier, onClick);
    }

    /** kotlin.io.closeFinally. */
    static void closeFinally(Closeable closeable, Throwable cause) {
        u81.j(closeable, cause);
    }
}
