/*
 * Draw lambda for the stage backdrop. Each call paints three glows in a softened copy (0.18) of
 * color, spaced a third of a turn apart.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the stage backdrop: three soft spots of color; they drift round while animated. */
public final class BackdropSpots implements Function1<Object, Object> {
    public final y00 progress;
    public final boolean animated;
    public final long color;

    public BackdropSpots(y00 progress, boolean animated, long color) {
        this.progress = progress;
        this.animated = animated;
        this.color = color;
    }

    @Override
    public Object invoke(Object p1) {
        rp scope = (rp) p1;
        Canvas canvas = z2.a(scope.x().f());
        long size = scope.d();
        // The size long packs the width's float bits in its high 32 bits and the height's in its
        // low 32.
        float w = Float.intBitsToFloat((int) (size >>> 32)), h = Float.intBitsToFloat((int) size);
        // A progress value of 1 is one full turn; when not animated, the spots stay at their start
        // angles.
        double turn = animated ? progress.getValue() * 2 * Math.PI : 0;
        long soft = Color.copy(0.18F, color);
        for (int i = 0; i < 3; i++) {
            double angle = turn + i * 2 * Math.PI / 3;
            // Centres lie on an ellipse of radii 0.3w and 0.2h around (w/2, 0.45h); for example, i
            // = 0 with no turn sits at (0.8w, 0.45h).
            TwoCaptureLambda.glow(canvas, (float) (w / 2 + Math.cos(angle) * w * 0.3), (float) (h * 0.45 + Math.sin(angle) * h * 0.2),
                    Math.min(w, h) * 0.35F, soft);
        }
        return Unit.INSTANCE;
    }
}
