// Stands in for compose animation's TweenSpec (tween), Easing and the standard easings.
package unnamed;

/** tween(durationMillis, easing); a null easing means FastOutSlowIn. */
public class AnimationSpec {
    final int durationMillis;
    final Easing easing;

    AnimationSpec(int durationMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.easing = easing != null ? easing : Easings.standard;
    }
}

/** CubicBezierEasing(a, b, c, d): the curve from (0,0) to (1,1) with control points (a,b) and (c,d). */
final class CubicBezier implements Easing {
    final float a, b, c, d;

    CubicBezier(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0 || fraction >= 1) return fraction <= 0 ? 0 : 1;
        float lo = 0, hi = 1, t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            if (bezier(a, c, t) < fraction) lo = t; else hi = t;
        }
        return bezier(b, d, t);
    }
}

final class Easings {
    static final Easing standard = new CubicBezier(0.4f, 0f, 0.2f, 1f);
    static final Easing linear = f -> f;
}
