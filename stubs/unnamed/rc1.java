// Stands in for androidx.core's WindowInsetsAnimationCompat internals (Impl, Impl21, Impl30, Callback, ProxyCallback, Impl21 insets listener).
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import java.util.Collections;
import java.util.List;

/** WindowInsetsAnimationCompat.Impl: the animation's inset types, interpolator and duration. */
abstract class rc1 {
    final int typeMask;
    final Interpolator interpolator;
    final long durationMillis;

    rc1(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}

/** Impl21: the compat animation of older releases. */
final class oc1 extends rc1 {
    /** SHOW_IME_INTERPOLATOR. */
    static final PathInterpolator e = new PathInterpolator(0f, 1.1f, 0f, 1f);

    oc1(int typeMask, Interpolator interpolator, long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}

/** Impl30: backed by the platform animation. */
final class qc1 extends rc1 {
    final WindowInsetsAnimation wrapped;

    qc1(WindowInsetsAnimation wrapped) {
        super(wrapped.getTypeMask(), wrapped.getInterpolator(), wrapped.getDurationMillis());
        this.wrapped = wrapped;
    }
}

final class InsetsAnimationHelper {
    static WindowInsetsAnimation create(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}

/** WindowInsetsAnimationCompat.Callback: gets the insets on each animation frame. */
abstract class jc1 {
    final int dispatchMode;

    jc1(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    abstract WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running);
}

/** Impl30.ProxyCallback: the platform callback forwarding to the compat one. */
final class pc1 extends WindowInsetsAnimation.Callback {
    final jc1 compat;

    pc1(jc1 compat) {
        super(compat.dispatchMode);
        this.compat = compat;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> running) {
        return compat.onProgress(insets, running);
    }
}

/** Impl21OnApplyWindowInsetsListener: hands each new insets to the callback, then applies them to the view. */
final class nc1 implements View.OnApplyWindowInsetsListener {
    final jc1 compat;

    nc1(View view, jc1 compat) {
        this.compat = compat;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(compat.onProgress(insets, Collections.emptyList()));
    }
}
