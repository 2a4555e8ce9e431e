package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for subscriptions whose state lives in the inherited integer; g() is never supported.
 */
public abstract class AbstractSubscription extends AtomicInteger implements pi.d_2 {
    @Override // pi.d_2
    public final boolean g(Object object) {
            throw new UnsupportedOperationException("Should not be called!");
        }
}
