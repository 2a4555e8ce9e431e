/*
 * Stateless singleton subscription for a source with nothing to emit: requests are only validated,
 * poll yields null, isEmpty always reports true, and cancel and clear do nothing.
 */
package reactive.subscriptions;

public enum EmptySubscription implements io.reactivex.internal.fuseable.QueueSubscription<Object> {
    INSTANCE;

    @Override
    public final void request(long j) {
        // The boolean result is ignored; the call only checks the amount, since there is no value
        // to deliver.
        io.reactivex.internal.subscriptions.SubscriptionHelper.validate(j);
    }

    @Override // QueueSubscription
    public final boolean offer(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // QueueSubscription
    public final boolean offer(Object first, Object second) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // QueueSubscription
    public final Object poll() {
        return null;
    }

    @Override // QueueSubscription
    public final int requestFusion(int i) {
        // Keeps only bit 2 of the requested mode, so 3 yields 2 and 1 yields 0.
        return i & 2;
    }

    @Override // QueueSubscription
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final String toString() {
        return "EmptySubscription";
    }
}
