/*
 * Continuation frame for FlingFunctions.awaitFling: flow and state keep that function's locals
 * across a suspension, value receives the resumed result, and labelBits records progress. On
 * resumption, invokeSuspend stores the result and calls awaitFling again with this frame.
 */
package app.ui.dispatch;

import app.coroutines.internal.ContinuationImpl;
import app.ui.state.ScrollState;
import app.ui.compose.internal.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlingContinuation extends ContinuationImpl {
    public Object value;

    public FlowCollector flow;

    public ScrollState state;
    public int labelBits;

    protected FlingContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return FlingFunctions.awaitFling(0L, null, this);
    }
}
