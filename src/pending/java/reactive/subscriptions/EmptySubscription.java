package reactive.subscriptions;

/**
 * Stateless subscription with no items: always empty, and cancel and clear do nothing.
 */
public enum EmptySubscription implements pi.d_2 {
    INSTANCE;

    @Override
    public final void f(long j) {
        // The request amount is only validated; nothing is ever emitted.
        ChatViewModel.validate(j);
    }

    @Override // pi.d_2
    public final boolean g(Object object) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override // pi.d_2
    public final Object h() {
        return null;
    }

    @Override // pi.d_2
    public final int i(int i) {
        // Keeps only bit 2 of the requested mode, so a caller asking for 3 gets 2.
        return i & 2;
    }

    @Override // pi.d_2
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
