/*
 * Wraps window-insets animations, choosing the implementation by SDK level. On API 30 and above,
 * the constructor and setCallback go through the platform insets-animation API. Below 30, oc1
 * holds the animation settings, and the callback is kept in a view tag and driven through an
 * apply-window-insets listener.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.ekd5.xingli.R;

public final class WindowInsetsAnimationCompat {
    public rc1 sImpl;

    public WindowInsetsAnimationCompat(int typeMask, Interpolator interpolator,
                                       long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            sImpl = new qc1(
                    InsetsAnimationHelper.create(typeMask, interpolator, durationMillis));
        } else {
            sImpl = new oc1(typeMask, interpolator, durationMillis);
        }
    }

    public static void setCallback(View view, jc1 callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            // A null callback passes null through, which clears any callback already set on the
            // view.
            pc1 callbackApi30 = callback != null ?
                    new pc1(callback) : null;
            view.setWindowInsetsAnimationCallback(callbackApi30);
            return;
        }
        final PathInterpolator interpolator =
                oc1.e;
        final nc1 compatCallback = callback != null
                ? new nc1(view, callback) : null;
        view.setTag(R.id.tag_window_insets_animation_callback, compatCallback);
        // The compat listener is installed only when neither the compat-dispatch tag nor the
        // apply-listener tag is set on the view, so listeners registered through those paths are
        // not replaced. The callback tag itself is always updated.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null
                && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(compatCallback);
        }
    }
}
