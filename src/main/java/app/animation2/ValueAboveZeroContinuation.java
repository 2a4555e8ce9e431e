/*
 * Two-argument suspend lambda that tests whether a number is positive. invoke uses create to build
 * a fresh instance holding the argument as a float, then runs its body at once. The body rethrows
 * a failed result and otherwise returns the boxed comparison without ever suspending.
 */
package app.animation2;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ValueAboveZeroContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public ValueAboveZeroContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ValueAboveZeroContinuation continuation = new ValueAboveZeroContinuation(completion);
        continuation.value = ((Number) obj).floatValue();
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float f = ((Number) p1).floatValue();
        return ((ValueAboveZeroContinuation) create(f, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Zero and NaN both yield false.
        return value > 0.0f;
    }
}
