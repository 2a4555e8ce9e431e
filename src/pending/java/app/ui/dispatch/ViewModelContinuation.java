/*
 * Continuation frame for DimenResources.awaitStateChange: state keeps the ScrollState across
 * suspension, result receives the resumed value, and labelState tracks progress. invokeSuspend
 * stores the result and re-enters awaitStateChange with this frame.
 */
package app.ui.dispatch;

import app.coroutines.internal.ContinuationImpl;
import app.core2.DimenResources;
import app.ui.state.ScrollState;
import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationImpl {

    public ScrollState state;

    public Object result;
    public int labelState;

    protected ViewModelContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelState |= Integer.MIN_VALUE;
        return DimenResources.awaitStateChange(null, this);
    }
}
