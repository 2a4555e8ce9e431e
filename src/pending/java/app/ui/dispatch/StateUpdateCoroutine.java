/*
 * Coroutine that applies a stored long offset to a scroll state. create records its receiver in
 * scope; invokeSuspend casts that scope to ScrollStateUpdater, takes its delegate ScrollStateImpl
 * and calls ScrollStateImpl.dispatchDelta with the state's scrollScope, the offset and 1. It is
 * meant to run through invoke, which builds the scoped copy first.
 */
package app.ui.dispatch;

import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.core2.DimenResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2 {
    /**
     * Only create sets this field; an instance built directly by the constructor has a null scope
     * and fails at .delegate if run.
     */
    public Object scope;
    /**
     * Passed unchanged to dispatchDelta.
     */
    public final long offset;

    public StateUpdateCoroutine(long offset, Continuation continuation) {
        super(2, continuation);
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateUpdateCoroutine coroutine = new StateUpdateCoroutine(this.offset, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes its own copy, so concurrent invocations do not share scope; Unit is
        // returned whatever the body yields.
        StateUpdateCoroutine coroutine = (StateUpdateCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DimenResources.throwOnFailure(obj);
        ScrollStateImpl state = ((ScrollStateUpdater) scope).delegate;
        ScrollStateImpl.dispatchDelta(state, state.scrollScope, offset, 1);
        return Unit.INSTANCE;
    }
}
