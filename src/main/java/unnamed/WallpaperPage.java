/*
 * Renders the pager page at the given index of the current batch as a column: a rounded 16:9 frame
 * showing the remembered asset bitmap cropped to fill, then a title line and the caption. Tapping
 * the frame stores the bitmap and a description in the preview state. If the bitmap did not load,
 * a tap does nothing and the frame shows only the surface colour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;

/** One wallpaper page (PagerScope, page, composer, changed): the image (a tap previews it), name · tag and caption. */
public final class WallpaperPage implements Function4<Object, Object, Object, Object, Object> {
    public final MutableState batch;
    public final MutableState preview;

    public WallpaperPage(MutableState batch, MutableState preview) {
        this.batch = batch;
        this.preview = preview;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        xw c = (xw) composer;
        // The page argument indexes the batch as read during composition, so it must stay below
        // that list's size.
        Wallpaper wallpaper = (Wallpaper) ((List) batch.getValue()).get((Integer) page);
        ImageBitmap image = u81.E(wallpaper.imagePath(), c);
        Function0 onTap = () -> {
            if (image != null) {
                // The description is alt, or the name when alt is empty.
                preview.setValue(new Pair(image, wallpaper.alt.isEmpty() ? wallpaper.name : wallpaper.alt));
            }
            return Unit.INSTANCE;
        };
        LazyLayouts.open(c, dg.a(new SpacedArrangement(6.0F, true, new d8((byte) 0)), n2.r, c, 6), z01.a);
        Modifier frame = xe1.B(hd0.i(u81.d(z01.a, 1.7777778F), tv0.b(12.0F)), KanbanColors.surface, b4.k);
        LazyLayouts.open(c, va.c(n2.j, false), PointerInputs.pointerInput(frame, wallpaper.slug, new TapUnlessMoved(onTap)));
        c.W(image != null ? 1 : 0);
        if (image != null) {
            ot.d(image, wallpaper.alt, z01.c, ContentScales.crop, c, 0, 232);
        }
        c.p(false);
        LazyLayouts.close(c);
        // A non-empty tag gives "name · tag"; an empty tag leaves just the name.
        String title = wallpaper.tag.isEmpty() ? wallpaper.name : g2.k(wallpaper.name, " \u00b7 ", wallpaper.tag);
        t61.b(title, null, KanbanColors.onSurface, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(c).i, c, 0, 0, 131066);
        t61.b(wallpaper.caption, null, KanbanColors.secondary, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(c).l, c, 0, 0, 131066);
        LazyLayouts.close(c);
        return Unit.INSTANCE;
    }
}
