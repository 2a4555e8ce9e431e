package app.ui.dispatch;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.AnimationSpecKt;

/**
 * Shared fling constants used through FlingBehavior.Companion.
 */
public final class MotionDefaults {
    public static final MotionDefaults Companion = new MotionDefaults();
    public static final SpringSpec springSpec = AnimationSpecKt.spring$default(0.0f, 0.0f, null, 7, null);
    public static final BoundedDecay boundedDecay = new BoundedDecay();
}
