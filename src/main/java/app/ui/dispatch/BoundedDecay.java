/*
 * A FlingBehavior that returns zero while f plus f2 stays within the bound f3, and otherwise the
 * smaller of f and the overshoot past f3; it animates with the shared MotionDefaults spring.
 */
package app.ui.dispatch;

import androidx.compose.animation.core.AnimationSpec;

public final class BoundedDecay implements FlingBehavior {
    @Override
    public final float computeDelta(float f, float f2, float f3) {
        MotionDefaults motionDefaults = FlingBehavior.Companion;
        motionDefaults.getClass();
        // Worked cases: f=10, f2=5, f3=20 gives f5=15, which is within bound, so 0; f=5, f2=30,
        // f3=20 gives an overshoot of 15, and since |5| < 15 the result is 5.
        float f5 = f + f2;
        boolean z = f >= 0.0f && f5 <= f3;
        boolean z2 = f < 0.0f && f5 > f3;
        if (z || z2) {
            return 0.0f;
        }
        if (Math.abs(f) < Math.abs(f5 - f3)) {
            return f;
        }
        return f5 - f3;
    }

    @Override
    public final AnimationSpec getAnimationSpec() {
        MotionDefaults motionDefaults = FlingBehavior.Companion;
        motionDefaults.getClass();
        return MotionDefaults.springSpec;
    }
}
