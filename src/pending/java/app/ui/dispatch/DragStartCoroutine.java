/*
 * Coroutine body that marks a DragNode as started and then offers null to the node's channel. Each
 * invoke builds a fresh instance bound to the same node through create and runs its body once,
 * returning Unit.
 */
package app.ui.dispatch;

import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.core2.DimenResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragStartCoroutine extends SuspendLambda implements Function2 {
    public final DragNode node;

    /**
     * Arity 2: the receiver and the continuation.
     */
    public DragStartCoroutine(DragNode dragNode, Continuation continuation) {
        super(2, continuation);
        this.node = dragNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver obj is dropped; only the node is carried into the new instance.
        return new DragStartCoroutine(this.node, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so its result is ignored and Unit is returned.
        Unit unit = Unit.INSTANCE;
        ((DragStartCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before any state change, so a failing check leaves started
        // untouched.
        DimenResources.throwOnFailure(obj);
        DragNode dragNode = this.node;
        // Setting the flag before trySend means a consumer woken through the channel already sees
        // started as true.
        dragNode.started = true;
        dragNode.channel.trySend(null);
        return Unit.INSTANCE;
    }
}
