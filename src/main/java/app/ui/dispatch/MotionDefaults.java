package app.ui.dispatch;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

public final class MotionDefaults {
    /**
     * Single shared instance, read through FlingBehavior.Companion.
     */
    public static final MotionDefaults Companion = new MotionDefaults();
    /**
     * Non-bouncy, medium-stiffness spring, returned by every BoundedDecay from getAnimationSpec.
     */
    public static final SpringSpec springSpec = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    /**
     * One shared BoundedDecay; the class keeps no state, so sharing it is harmless.
     */
    public static final BoundedDecay boundedDecay = new BoundedDecay();
}
