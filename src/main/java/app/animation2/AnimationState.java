/*
 * Holds a snapshot-observed animated value together with a vector, frame and finish timestamps in
 * nanoseconds, and a running flag. The mask constructor fills in defaults and forwards to the full
 * constructor, which copies or derives the vector. toString converts that vector back to a value
 * and reports it as the velocity.
 */
package app.animation2;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVector;

import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationState implements State {
    public final TwoWayConverter typeConverter;
    public final State valueState;
    public AnimationVector targetVector;
    public long lastFrameNanos;
    public long finishedNanos;
    public boolean running;

    // Bits of defaultsMask select the default for the vector (4) and the two timestamps (8, 0x10).
    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVector, int defaultsMask) {
        // Example: mask 0x1C passes a null vector and Long.MIN_VALUE for both timestamps, while
        // mask 0 passes initialVector and 0 for both. A clear bit gives 0 rather than a caller
        // value, and running always starts false here.
        this(typeConverter, initialValue, (defaultsMask & 4) != 0 ? null : initialVector,
                (defaultsMask & 8) != 0 ? Long.MIN_VALUE : 0L,
                (defaultsMask & 0x10) != 0 ? Long.MIN_VALUE : 0L, false);
    }

    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector targetVector, long lastFrameNanos, long finishedNanos, boolean running) {
        AnimationVector createdVector;
        this.typeConverter = typeConverter;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // A given vector is copied, so the state never shares it. Without one, the initial value
        // is converted and zeroed, which gives a vector of matching size with every component 0.
        if (targetVector != null) {
            createdVector = AnimationVectorsKt.copy(targetVector);
        } else {
            AnimationVector createdVectorFactory = (AnimationVector) typeConverter.getConvertToVector().invoke(initialValue);
            createdVectorFactory.reset$animation_core_release();
            createdVector = createdVectorFactory;
        }
        this.targetVector = createdVector;
        this.lastFrameNanos = lastFrameNanos;
        this.finishedNanos = finishedNanos;
        this.running = running;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + this.getValue() + ", velocity=" + this.typeConverter.getConvertFromVector().invoke(this.targetVector) + ", isRunning=" + this.running + ", lastFrameTimeNanos=" + this.lastFrameNanos + ", finishedTimeNanos=" + this.finishedNanos + ")";
    }
}
