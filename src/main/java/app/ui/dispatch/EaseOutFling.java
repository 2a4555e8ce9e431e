package app.ui.dispatch;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.AnimationSpecKt;

public final class EaseOutFling implements FlingBehavior {
    /**
     * Compose tween of 125 ms with no delay and a cubic Bézier ease-out curve; one instance is
     * held per object and returned by getAnimationSpec.
     */
    public final TweenSpec tweenSpec = AnimationSpecKt.tween(125, 0, new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f));

    @Override
    public final float computeDelta(float f, float f2, float f3) {
        // abs is |f2| up to float rounding, because f is added and then subtracted again.
        float abs = Math.abs(f2 + f - f);
        float f4 = 0.3f * f3 - 0.0f * abs;
        boolean z = false;
        // z holds when abs lies in (0.7·f3, f3]; for example, f=100, f2=80, f3=100 gives f4=30, so
        // z is true and the result is 100 − 20 = 80.
        if (abs <= f3 && f3 - f4 < abs) {
            z = true;
        }
        return f - (z ? f3 - abs : f4);
    }

    @Override
    public final AnimationSpec getAnimationSpec() {
        return this.tweenSpec;
    }
}
