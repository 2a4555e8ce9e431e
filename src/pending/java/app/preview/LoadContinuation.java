/*
 * Holds the suspended state of NestedFlingBehavior.onPostFling between resumptions: label as the
 * step, result as the value resumed with, and L$0 and J$0 as saved values.
 */
package app.preview;

import continuation.Continuation;
import coroutines.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public NestedFlingBehavior L$0;
    public long J$0;
    public Object result;
    public int label;
    public final NestedFlingBehavior this$0;

    public LoadContinuation(NestedFlingBehavior nestedFlingBehavior, Continuation continuation) {
        super(continuation);
        this.this$0 = nestedFlingBehavior;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before onPostFling is entered again with zero for both longs
        // and this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onPostFling(0L, 0L, this);
    }
}
