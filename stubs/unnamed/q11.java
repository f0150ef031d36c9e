// Stands in for androidx.compose.runtime.Composer.Empty's class (q11) and its R8-merged statics (m = Brush.verticalGradient).
package unnamed;

public class q11 {
    /** Brush.verticalGradient(colors): colors are Color. */
    public static Brush m(java.util.List<?> colors) {
        int[] argb = new int[colors.size()];
        for (int i = 0; i < argb.length; i++) {
            argb[i] = Colors.argb(((Color) colors.get(i)).value);
        }
        return (paint, w, h) -> paint.setShader(new android.graphics.LinearGradient(0, 0, 0, h, argb, null,
                android.graphics.Shader.TileMode.CLAMP));
    }
}
