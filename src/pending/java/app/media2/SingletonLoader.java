/*
 * Checks that the input is non-null, then lazily creates the shared StubMediaComponents instance
 * with double-checked locking on its class, so concurrent callers create only one.
 */
package app.media2;

import app.checks.Checker;
import app.coroutines.AsyncUseCase;
import drm.StubMediaComponents;

public final class SingletonLoader extends AsyncUseCase {
    @Override
    public final Object doWork(Object obj) {
        Checker.checkNotNull(obj);
        if (StubMediaComponents.sharedInstance == null) {
            synchronized (StubMediaComponents.class) {
                if (StubMediaComponents.sharedInstance == null) {
                    StubMediaComponents.sharedInstance = new StubMediaComponents();
                }
            }
        }
        // Always fails once the shared instance exists.
        throw null;
    }
}
