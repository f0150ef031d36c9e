// Stands in for compose ui Shape / RectangleShape / RoundedCornerShape / CircleShape and Brush / SolidColor.
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public interface Shape {
    /** The outline of a w x h px box. */
    Path outline(float w, float h, float density);
}

/** RectangleShape (R8-merged class; the tag is unused). */
class BorderValue implements Shape {
    BorderValue(byte tag) {
    }

    @Override
    public Path outline(float w, float h, float density) {
        Path p = new Path();
        p.addRect(0, 0, w, h, Path.Direction.CW);
        return p;
    }
}

/** RoundedCornerShape(radius dp); a radius of NaN means half the shorter side (pill, circle). */
class RoundedShape implements Shape {
    final float radius;

    RoundedShape(float radius) {
        this.radius = radius;
    }

    @Override
    public Path outline(float w, float h, float density) {
        float r = Float.isNaN(radius) ? Math.min(w, h) / 2 : Math.min(radius * density, Math.min(w, h) / 2);
        Path p = new Path();
        p.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
        return p;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedShape s && Float.compare(s.radius, radius) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius);
    }
}

interface Brush {
    /** Sets the paint up to fill a w x h px box. */
    void apply(Paint paint, float w, float h);

    /** Brush.verticalGradient(colors): colors are Color. */
    static Brush verticalGradient(java.util.List<?> colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Colors.argb(((Color) colors.get(i)).value);
        }
        return (paint, w, h) -> paint.setShader(new android.graphics.LinearGradient(0, 0, 0, h, argb, null,
                android.graphics.Shader.TileMode.CLAMP));
    }
}

/** SolidColor(color): color is a Compose colour long (ARGB in the high 32 bits). */
final class SolidBrush implements Brush {
    final long color;

    SolidBrush(long color) {
        this.color = color;
    }

    @Override
    public void apply(Paint paint, float w, float h) {
        paint.setShader(null);
        paint.setColor(Colors.argb(color));
    }
}
