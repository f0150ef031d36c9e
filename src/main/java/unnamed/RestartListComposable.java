/*
 * Replays a list composable with the same list. Tag 1 goes to TagFlow and every other tag to
 * WallpaperCarousel, both with bit 0 of changed set.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of a list composable (tag 1: KanbanScreens.TagFlow, 2 and 3: KanbanScreens.WallpaperCarousel). */
public final class RestartListComposable implements Function2<Object, Object, Object> {
    public final List list;
    public final int changed;
    public final byte tag;

    public RestartListComposable(List list, int changed, byte tag) {
        this.list = list;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only tag 1 is tested, so tags 2 and 3, and also 0, all reach WallpaperCarousel.
        if (tag == 1) {
            KanbanScreens.TagFlow(list, (xw) composer, changed | 1);
        } else {
            KanbanScreens.WallpaperCarousel(list, (xw) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
