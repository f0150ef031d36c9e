/*
 * Paints a vertical gradient over the whole draw area, from transparent at the top to partly
 * opaque black at the bottom.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the wardrobe stage's floor: a shadow that darkens towards the bottom edge. */
public final class StageFloorShadow implements Function1<Object, Object> {
    public final byte tag;

    public StageFloorShadow(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object p1) {
        rp scope = (rp) p1;
        Canvas canvas = z2.a(scope.x().f());
        long size = scope.d();
        // The packed size holds the width's float bits in its high 32 bits and the height's in its
        // low 32 bits.
        float w = Float.intBitsToFloat((int) (size >>> 32)), h = Float.intBitsToFloat((int) size);
        Paint paint = new Paint();
        // Alpha 0x66 is 102 of 255, about 40% black at the bottom edge.
        paint.setShader(new LinearGradient(0, 0, 0, h, 0x00000000, 0x66000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, paint);
        return Unit.INSTANCE;
    }
}
