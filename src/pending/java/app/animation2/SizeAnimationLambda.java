/*
 * One-argument callback with two behaviours, set by the constructor used. Kind 0 takes a frame
 * time in nanoseconds and drives an AnimatableController, scaling elapsed play time by fraction.
 * Kind 1 scales an Offset by fraction and writes it into a mutable state when the result differs.
 */
package app.animation2;

import app.base.Unit;
import app.core2.DimenResources;
import app.function.Action;
import app.geometry.Offset;
import app.internal.ComposableLambdaBase;
import app.runtime.MutableState;
import app.runtime.ValueStore;

public final class SizeAnimationLambda extends ComposableLambdaBase implements Action {
    public final Object state;
    public final float fraction;
    public final int kind;

    public SizeAnimationLambda(float fraction, MutableState state) {
        super(1);
        this.kind = 1;
        this.fraction = fraction;
        this.state = state;
    }

    public SizeAnimationLambda(AnimatableController controller, float fraction) {
        super(1);
        this.kind = 0;
        this.state = controller;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object p1) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.fraction;
        Object obj = this.state;
        switch (n) {
            case 0:
                long frameNanos = ((Number) p1).longValue();
                AnimatableController controller = (AnimatableController) obj;
                if (controller.isFinished()) {
                    return unit;
                }
                long frameTime = frameNanos / 1;
                ValueStore valueStore = controller.startTime;
                // Long.MIN_VALUE marks that no start has been recorded, so the first unfinished
                // frame becomes time 0 and switches the run state to running.
                if (valueStore.getValue() == Long.MIN_VALUE) {
                    valueStore.setValue(frameTime);
                    controller.runState.isRunning.setValue(true);
                }
                long playTime = frameTime - valueStore.getValue();
                boolean isSizeZero = f == 0.0f;
                // Example: start 1,000,000, frame 1,500,000 and fraction 2 give 500,000 / 2 =
                // 250,000. A fraction of 0 skips the division and uses the raw elapsed time.
                if (!isSizeZero) {
                    double uiSize = (double) playTime / (double) f;
                    if (Double.isNaN(uiSize)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    playTime = Math.round(uiSize);
                }
                controller.valueStore.setValue(playTime);
                // The second argument to update is true exactly when fraction is 0.
                boolean isFinished = f == 0.0f;
                controller.update(playTime, isFinished);
                return unit;
            default:
                long value = ((Offset) p1).packedValue;
                float newSizeX = Offset.getX(value) * f;
                float newSizeY = Offset.getY(value) * f;
                MutableState stateHolder = (MutableState) obj;
                boolean xEqual = Offset.getX(((Offset) stateHolder.getValue()).packedValue) == newSizeX;
                // Writes only when x or y differs, so an equal result leaves the state untouched.
                // Example: (10, 4) with fraction 0.5 becomes (5, 2).
                if (!xEqual || Offset.getY(((Offset) stateHolder.getValue()).packedValue) != newSizeY) {
                    long animatedValue = DimenResources.packFloats(newSizeX, newSizeY);
                    Offset animatedValueOffset = new Offset(animatedValue);
                    stateHolder.setValue(animatedValueOffset);
                }
                return unit;
        }
    }
}
