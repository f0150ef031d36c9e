package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda over two captures (R8-merged; tag): 19 draws the wardrobe stage's glows
 * (topGlow from the top centre, bottomGlow from the bottom centre); 8 is the backdrop's
 * DisposableEffect, which adds the animation to the transition and removes it on dispose.
 */
public final class TwoCaptureLambda implements Function1<Object, Object> {
    public final Object a;
    public final Object b;
    public final byte tag;

    public TwoCaptureLambda(Object a, Object b, byte tag) {
        this.a = a;
        this.b = b;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object p1) {
        if (tag == 8) {
            b10 transition = (b10) a;
            y00 progress = (y00) b;
            transition.addAnimation(progress);
            return (Function0) () -> {
                transition.removeAnimation(progress);
                return Unit.INSTANCE;
            };
        }
        rp scope = (rp) p1;
        Canvas canvas = z2.a(scope.x().f());
        long size = scope.d();
        float w = Float.intBitsToFloat((int) (size >>> 32)), h = Float.intBitsToFloat((int) size);
        glow(canvas, w / 2, 0, Math.max(w, h) * 0.7F, ((Color) ((i31) a).getValue()).value);
        glow(canvas, w / 2, h, Math.max(w, h) * 0.6F, ((Color) ((i31) b).getValue()).value);
        return Unit.INSTANCE;
    }

    static void glow(Canvas canvas, float x, float y, float radius, long color) {
        int argb = Colors.argb(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new RadialGradient(x, y, radius, argb, argb & 0xFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, radius, paint);
    }
}
