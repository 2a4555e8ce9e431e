/*
 * Holds the running state of one animation: a snapshot-backed current value, a velocity vector,
 * frame and finish timestamps, and a running flag that starts true. Calling finish() ends the run
 * by clearing the flag and then firing the completion callback.
 */
package app.animation2;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class AnimationRunner {
    public final TwoWayConverter animation;
    public AnimationVector velocity;
    public final State valueState;
    public final State isRunning;
    public long lastFrameTime;
    public long finishedTime;
    public final Object initialValue;
    public final long initialTime;
    public final Function0 onFinished;

    public AnimationRunner(Object initialValue, TwoWayConverter animation, AnimationVector initialVelocity, long initialTime, Object targetValue, long startTime, Function0 onFinished) {
        this.animation = animation;
        // The initialValue and initialTime fields take the targetValue and startTime arguments,
        // while the parameters named initialValue and initialTime seed valueState and
        // lastFrameTime.
        this.initialValue = targetValue;
        this.initialTime = startTime;
        this.onFinished = onFinished;
        this.valueState = SnapshotStateKt.mutableStateOf(initialValue, SnapshotStateKt.structuralEqualityPolicy());
        // The vector is copied, so later writes to velocity leave the caller's vector untouched.
        this.velocity = AnimationVectorsKt.copy(initialVelocity);
        this.lastFrameTime = initialTime;
        this.finishedTime = Long.MIN_VALUE;
        this.isRunning = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        // The flag is cleared before onFinished runs, so the callback already reads isRunning as
        // false.
        MutableState state = (MutableState) this.isRunning;
        Boolean flag = Boolean.FALSE;
        state.setValue(flag);
        this.onFinished.invoke();
    }

    public final Object getValue() {
        return this.valueState.getValue();
    }
}
