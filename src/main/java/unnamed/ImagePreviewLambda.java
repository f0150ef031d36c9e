/*
 * The constructor sets which of two roles an instance plays. The four-argument form sets restart,
 * so invoke calls ImagePreviewDialog again with the stored arguments and changed | 1. The
 * three-argument form composes the dialog body: an outer container built with onDismiss, and
 * inside it a column spaced 12 dp apart holding the image, scaled to fit, and the description in
 * white.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged: with four captures, the restart lambda of KanbanScreens.ImagePreviewDialog; with
 * three, the dialog's content: the image as wide as the screen and its description, closed by a
 * tap anywhere.
 */
public final class ImagePreviewLambda implements Function2<Object, Object, Object> {
    public final ImageBitmap image;
    public final String description;
    public final Function0 onDismiss;
    public final int changed;
    public final boolean restart;

    public ImagePreviewLambda(ImageBitmap image, String description, Function0 onDismiss, int changed) {
        this.image = image;
        this.description = description;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.restart = true;
    }

    public ImagePreviewLambda(Function0 onDismiss, String description, ImageBitmap image) {
        this.image = image;
        this.description = description;
        this.onDismiss = onDismiss;
        this.changed = 0;
        this.restart = false;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        xw c = (xw) composer;
        // restart is fixed at construction, so each instance always takes the same branch.
        if (restart) {
            KanbanScreens.ImagePreviewDialog(image, description, onDismiss, c, changed | 1);
            return Unit.INSTANCE;
        }
        // Each LazyLayouts.open here is matched by a close at the end, innermost first.
        LazyLayouts.open(c, va.c(n2.j, false), u81.i(z01.c, false, onDismiss, 15));
        LazyLayouts.open(c, dg.a(new SpacedArrangement(12.0F, true, new d8((byte) 0)), n2.s, c, 6), hd0.B(ne0.a, 16.0F));
        ot.d(image, description, z01.a, ContentScales.fit, c, 0, 232);
        t61.b(description, null, Color.White, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ft.A(c).k, c, 0, 0, 131066);
        LazyLayouts.close(c);
        LazyLayouts.close(c);
        return Unit.INSTANCE;
    }
}
