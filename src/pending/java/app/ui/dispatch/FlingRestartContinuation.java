/*
 * Continuation frame for FlingFunctions.awaitFlingRestart: flow and state keep that function's
 * locals across suspension, value holds the resumed result, and labelBits tracks progress.
 * invokeSuspend saves the result and passes this frame back into awaitFlingRestart.
 */
package app.ui.dispatch;

import app.coroutines.internal.ContinuationImpl;
import app.ui.state.ScrollableState;
import app.ui.compose.internal.FlowEmitter;
import kotlin.coroutines.Continuation;

public final class FlingRestartContinuation extends ContinuationImpl {
    public Object value;

    public FlowEmitter flow;

    public ScrollableState state;
    public int labelBits;

    protected FlingRestartContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return FlingFunctions.awaitFlingRestart(0L, null, this);
    }
}
