package app.ui.dispatch;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Contract that pairs a three-float delta calculation with the animation spec used to run it;
 * Companion exposes the MotionDefaults singletons.
 */
public interface FlingBehavior {
    public static final MotionDefaults Companion = MotionDefaults.Companion;

    float computeDelta(float f, float f2, float f3);

    AnimationSpec getAnimationSpec();
}
