/*
 * Resumption frame for SubscribeToMessageReadUseCase.execute: invokeSuspend stores the incoming
 * result, marks label and calls execute again with 0L, null and this frame, which carries the
 * stored result and label.
 */
package app.ui.tasks;

import continuations.BaseContinuation;
import coroutines.Continuation;

public final class ContinuationState extends BaseContinuation {
    public SubscribeToMessageReadUseCase savedOwner;
    public long savedValue;
    public Object result;
    public int label;
    /**
     * The use case whose execute call this frame re-enters; set once in the constructor.
     */
    public final SubscribeToMessageReadUseCase owner;

    public ContinuationState(SubscribeToMessageReadUseCase subscribeToMessageReadUseCase, Continuation continuation) {
        super(continuation);
        this.owner = subscribeToMessageReadUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
