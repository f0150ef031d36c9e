// Stands in for compose animation's SpringSpec and the fling constants of foundation's edge-effect absorption.
package unnamed;

/** spring(dampingRatio, stiffness, visibilityThreshold). */
final class SpringSpec {
    final float dampingRatio, stiffness;
    final Object visibilityThreshold;

    SpringSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}

/** Android's fling spline constants: scroll friction, deceleration rate ln(0.78) / ln(0.9), and that rate minus one. */
final class SpringConstants {
    static final float friction = android.view.ViewConfiguration.getScrollFriction();
    static final double decelerationRate = Math.log(0.78) / Math.log(0.9);
    static final double decelerationMinusOne = decelerationRate - 1.0;
}
