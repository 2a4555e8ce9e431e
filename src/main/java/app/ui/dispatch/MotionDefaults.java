package app.ui.dispatch;

import app.animation.SpringSpec;
import app.core2.DimenResources;

/**
 * Shared fling constants used through FlingBehavior.Companion.
 */
public final class MotionDefaults {
    public static final MotionDefaults Companion = new MotionDefaults();
    public static final SpringSpec springSpec = DimenResources.spring(0.0f, 7, null);
    public static final BoundedDecay boundedDecay = new BoundedDecay();
}
