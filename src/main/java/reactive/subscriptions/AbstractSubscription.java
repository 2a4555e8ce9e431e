/*
 * Base for queue subscriptions whose state lives in the inherited atomic integer; offer is final
 * and always throws, so no subclass can accept items through it.
 */
package reactive.subscriptions;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractSubscription extends AtomicInteger implements io.reactivex.internal.fuseable.QueueSubscription<Object> {
    @Override // QueueSubscription
    public final boolean offer(Object object) {
            throw new UnsupportedOperationException("Should not be called!");
        }
}
