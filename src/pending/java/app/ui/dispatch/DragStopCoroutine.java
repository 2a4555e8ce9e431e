/*
 * Coroutine body with the same steps as DragEndCoroutine: it sets the node's ended flag, not a
 * separate stop flag, and then offers null to its channel. Each invoke builds a fresh instance
 * bound to the same node and runs it once.
 */
package app.ui.dispatch;

import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.core2.DimenResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragStopCoroutine extends SuspendLambda implements Function2 {
    public final DragNode node;

    /**
     * Arity 2: the receiver and the continuation.
     */
    public DragStopCoroutine(DragNode dragNode, Continuation continuation) {
        super(2, continuation);
        this.node = dragNode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver obj is not stored; the new instance shares only the node.
        return new DragStopCoroutine(this.node, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body completes without suspending, so Unit is returned regardless of its result.
        Unit unit = Unit.INSTANCE;
        ((DragStopCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before mutation, so the flag and signal follow only a normal
        // return.
        DimenResources.throwOnFailure(obj);
        DragNode dragNode = this.node;
        // The flag comes before the send, so readers reacting to the channel observe ended as
        // true.
        dragNode.ended = true;
        dragNode.channel.trySend(null);
        return Unit.INSTANCE;
    }
}
