package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits one value on request. State: 0 = not emitted, 1 = emitted or cleared, 2 = cancelled.
 */
public final class ScalarSubscription extends AtomicInteger implements pi.d_2 {
    public final ou.b_2 subscriber;
    public final Object value;

    public ScalarSubscription(ou.b_2 subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override // pi.d_2
    public final void f(long j) {
        if (!ChatViewModel.validate(j))
            return;

        // The CAS from 0 lets only the first valid request emit the value, even under concurrent
        // requests.
        if (compareAndSet(0, 1)) {
            Object element = this.value;
            ou.b_2 subscriber = this.subscriber;
            subscriber.d(element);
            // No completion signal follows if cancel() set state 2 while d() ran.
            if (get() != 2) {
                subscriber.c();
            }
        }
    }

    @Override // pi.d_2
    public final boolean g(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // pi.d_2
    public final Object h() {
        // Polling after emission, clear or cancel returns null; the first poll moves the state
        // from 0 to 1.
        if (get() != 0)
            return null;
        lazySet(1);
        return this.value;
    }

    @Override // pi.d_2
    public final int i(int i) {
        // Keeps only bit 1 of the requested mode, so a caller asking for 3 gets 1.
        return i & 1;
    }

    @Override // pi.d_2
    public final boolean isEmpty() {
        // Empty once the state leaves 0, whether by emit, poll, clear or cancel.
        return get() != 0;
    }

    @Override // pi.d_2
    public final void cancel() {
        lazySet(2);
    }

    @Override // pi.d_2
    public final void clear() {
        lazySet(1);
    }
}
