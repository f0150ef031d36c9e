// Stands in for compose ui platform helpers ComposeUtils uses: 4x4 matrix reset, EdgeEffect distance, cached reflection.
package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;
import java.lang.reflect.Method;

final class Matrix {
    /** Matrix.reset: the identity. */
    static void reset(float[] m) {
        for (int i = 0; i < 16 && i < m.length; i++) m[i] = i % 5 == 0 ? 1f : 0f;
    }
}

final class EdgeEffects {
    /** EdgeEffectCompat.getDistanceCompat: the effect's stretch distance (API 31+), else 0. */
    static float getDistance(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= 31 ? effect.getDistance() : 0f;
    }
}

/** Reflection looked up once: View.getAccessibilityViewId, SystemProperties and its getBoolean. */
final class Holder {
    static Method accessibilityIdMethod;
    static Class<?> systemPropertiesClass;
    static Method getBooleanMethod;
}
