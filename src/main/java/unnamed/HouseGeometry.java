package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * The house drawing's light, shared paints, projection, shading and occlusion, and the shape of
 * the standing figure. Model points map to design px as X = 280 + 15.2·x', Y = 448 − 15.2·y'.
 */
public final class HouseGeometry {
    private static final double UNIT = 15.199999809265137;

    // Direction toward the sun (unit length): up, from the left and the front.
    public static final float[] center = normalize(-0.5F, 0.75F, 0.45F);
    // The night haze that far faces fade toward.
    public static final float[] defaultTint = {0.09F, 0.11F, 0.17F};
    public static final Path facePath = new Path();
    public static final Paint fillPaint = paint(Paint.Style.FILL);
    public static final Paint linePaint = paint(Paint.Style.STROKE);
    public static final Paint glowPaint = paint(Paint.Style.FILL);

    // The standing figure in (u, v): u is the fraction of its height from the feet, v the sideways
    // offset in heights. Legs as {u foot, u hip, v foot, v hip, half width}.
    public static final float[] wallLeft = {0.0F, 0.47F, -0.07F, -0.045F, 0.035F};
    public static final float[] wallRight = {0.0F, 0.47F, 0.07F, 0.045F, 0.035F};
    // Left half of body and head, from the hip on the axis round to the top of the head.
    public static final float[][] roofRidge = {{0.44F, 0.0F}, {0.44F, -0.085F}, {0.58F, -0.09F}, {0.78F, -0.115F},
        {0.82F, -0.05F}, {0.835F, -0.03F}, {0.86F, -0.055F}, {0.93F, -0.06F}, {0.985F, -0.035F}, {1.0F, 0.0F}};
    // Outer edge of the left arm, shoulder to hand; the drawer thickens it into a band.
    public static final float[][] roofProfile = {{0.77F, -0.1F}, {0.74F, -0.13F}, {0.6F, -0.15F}, {0.47F, -0.14F}};
    // The collar line across the shoulders; the drawer widens it into a thin band.
    public static final float[][] roofOutline = {{0.79F, -0.1F}, {0.8F, 0.0F}, {0.79F, 0.1F}};

    private HouseGeometry() {
    }

    private static Paint paint(Paint.Style style) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(style);
        return p;
    }

    private static float[] normalize(float x, float y, float z) {
        float len = (float) Math.sqrt(x * x + y * y + z * z);
        return new float[]{x / len, y / len, z / len};
    }

    /** Turns p by the yaw about y, then by the pitch about x; z grows toward the viewer. */
    public static double[] project(double cosY, double sinY, double cosP, double sinP, float[] p) {
        double x = p[0] * cosY + p[2] * sinY;
        double z1 = -p[0] * sinY + p[2] * cosY;
        return new double[]{x, p[1] * cosP - z1 * sinP, p[1] * sinP + z1 * cosP};
    }

    /** Draws the model segment a-b with linePaint, in design px. */
    public static void drawSegment(Canvas canvas, ViewAngles v, float[] a, float[] b) {
        double[] pa = project(v.cosY, v.sinY, v.cosP, v.sinP, a);
        double[] pb = project(v.cosY, v.sinY, v.cosP, v.sinP, b);
        canvas.drawLine((float) (280.0 + pa[0] * UNIT), (float) (448.0 - pa[1] * UNIT),
            (float) (280.0 + pb[0] * UNIT), (float) (448.0 - pb[1] * UNIT), linePaint);
    }

    /**
     * The ARGB colour of rgb lit by light (per channel), faded by fog toward tint (none when
     * null). Mask bit 4: alpha is 1; bit 16: tint is defaultTint; the fog is always the one given.
     */
    public static int shade(float[] rgb, float[] light, float alpha, float fog, float[] tint, int mask) {
        if ((mask & 4) != 0) {
            alpha = 1.0F;
        }
        if ((mask & 16) != 0) {
            tint = defaultTint;
        }
        float[] c = new float[3];
        for (int i = 0; i < 3; i++) {
            c[i] = Math.max(0.0F, Math.min(1.0F, rgb[i] * light[i]));
            if (tint != null) {
                c[i] += (tint[i] - c[i]) * fog;
            }
        }
        return withAlpha(c, alpha);
    }

    /**
     * Light per channel on a face: sky ambient, sun (Lambert on the model normal), a specular
     * highlight from the material along the half vector and a faint rim where the face turns away
     * from the viewer; all times boost.
     */
    public static float[] lightTint(float[] modelNormal, double[] viewNormal, float boost, Material m, double[] halfVec) {
        float[] n = normalize(modelNormal[0], modelNormal[1], modelNormal[2]);
        double diffuse = Math.max(0.0, n[0] * center[0] + n[1] * center[1] + n[2] * center[2]);
        double ambient = 0.4 + 0.12 * n[1];
        double spec = 0.0;
        if (m.specular != null) {
            double nh = Math.max(0.0, n[0] * halfVec[0] + n[1] * halfVec[1] + n[2] * halfVec[2]);
            spec = m.specular * Math.pow(nh, m.shininess != null ? m.shininess : 16.0F);
        }
        double edge = 1.0 - Math.max(0.0, Math.min(1.0, viewNormal[2]));
        double rim = 0.08 * edge * edge;
        float[] sky = {0.42F, 0.47F, 0.6F};
        float[] sun = {1.0F, 0.93F, 0.8F};
        float[] out = new float[3];
        for (int i = 0; i < 3; i++) {
            out[i] = (float) ((ambient * sky[i] + diffuse * 0.8 * sun[i] + spec + rim) * boost);
        }
        return out;
    }

    /** rgb (0..1) with alpha a as an ARGB int. */
    public static int withAlpha(float[] rgb, float a) {
        return channel(a) << 24 | channel(rgb[0]) << 16 | channel(rgb[1]) << 8 | channel(rgb[2]);
    }

    private static int channel(float f) {
        return Math.round(Math.max(0.0F, Math.min(1.0F, f)) * 255.0F);
    }

    /**
     * Whether a painted face nearer than depth, and with its mean height above height (so the
     * floor a thing stands on does not hide it), covers design point (x, y).
     */
    public static boolean isOccluded(ArrayList<FacetSample> vis, float x, float y, double depth, double height) {
        for (FacetSample s : vis) {
            if (s.screen != null && s.depth > depth && s.groundY > height && contains(s.screen, x, y)) {
                return true;
            }
        }
        return false;
    }

    /** Even-odd test of (x, y) against the polygon of x, y pairs. */
    static boolean contains(float[] poly, float x, float y) {
        boolean in = false;
        int n = poly.length / 2;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            float xi = poly[i * 2], yi = poly[i * 2 + 1], xj = poly[j * 2], yj = poly[j * 2 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    /** The quadrilateral of a leg {u foot, u hip, v foot, v hip, half width}. */
    public static float[][] outline(float[] leg) {
        float w = leg[4];
        return new float[][]{{leg[0], leg[2] - w}, {leg[1], leg[3] - w}, {leg[1], leg[3] + w}, {leg[0], leg[2] + w}};
    }

    /** The polygon mirrored across the figure's axis (v negated). */
    public static float[][] mirror(float[][] poly) {
        float[][] out = new float[poly.length][];
        for (int i = 0; i < poly.length; i++) {
            out[i] = new float[]{poly[i][0], -poly[i][1]};
        }
        return out;
    }
}
