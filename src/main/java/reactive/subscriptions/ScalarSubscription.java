/*
 * Delivers one fixed value to one subscriber, with state in the atomic integer: 0 before delivery,
 * 1 once delivered or cleared, 2 once cancelled. request pushes the value and then completion,
 * while poll hands it out once when drained as a queue.
 */
package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarSubscription extends AtomicInteger implements io.reactivex.internal.fuseable.QueueSubscription<Object> {
    public final org.reactivestreams.Subscriber<Object> subscriber;
    public final Object value;

    public ScalarSubscription(org.reactivestreams.Subscriber<Object> subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // QueueSubscription
    public final void request(long j) {
        if (!io.reactivex.internal.subscriptions.SubscriptionHelper.validate(j))
            return;

        // The compare-and-set from 0 lets only the first valid request emit, so repeated or
        // concurrent requests never deliver the value twice.
        if (compareAndSet(0, 1)) {
            Object element = this.value;
            org.reactivestreams.Subscriber<Object> subscriber = this.subscriber;
            subscriber.onNext(element);
            // No completion signal follows if cancel() set state 2 while onNext() ran.
            if (get() != 2) {
                subscriber.onComplete();
            }
        }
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
        // Any non-zero state (delivered, cleared or cancelled) makes poll return null; the first
        // poll from state 0 returns the value and moves to 1.
        if (get() != 0)
            return null;
        lazySet(1);
        return this.value;
    }

    @Override // QueueSubscription
    public final int requestFusion(int i) {
        // Keeps only bit 1 of the requested mode, so 3 yields 1 and 2 yields 0.
        return i & 1;
    }

    @Override // QueueSubscription
    public final boolean isEmpty() {
        return get() != 0;
    }

    @Override // QueueSubscription
    public final void cancel() {
        lazySet(2);
    }

    @Override // QueueSubscription
    public final void clear() {
        lazySet(1);
    }
}
