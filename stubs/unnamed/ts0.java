// Stands in for compose ui's RadialGradient brush (Brush.radialGradient(colors, center, radius)).
package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import java.util.List;

final class ts0 implements Brush {
    final List<Color> colors;
    final long center;
    final float radius;

    /** center: a packed Offset, Unspecified (0x7FC000007FC00000) = the box centre; an infinite radius = half the shorter side. */
    ts0(List<Color> colors, long center, float radius) {
        this.colors = colors;
        this.center = center;
        this.radius = radius;
    }

    @Override
    public void apply(Paint paint, float w, float h) {
        boolean unspecified = center == 0x7FC000007FC00000L;
        float cx = unspecified ? w / 2 : Float.intBitsToFloat((int) (center >>> 32));
        float cy = unspecified ? h / 2 : Float.intBitsToFloat((int) center);
        float r = Float.isInfinite(radius) ? Math.min(w, h) / 2 : radius;
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) argb[i] = Colors.argb(colors.get(i).value);
        paint.setShader(new RadialGradient(cx, cy, Math.max(r, 0.01f), argb, null, Shader.TileMode.CLAMP));
    }
}
