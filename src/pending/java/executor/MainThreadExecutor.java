/*
 * A process-wide singleton that owns a BackgroundExecutor and posts runnables to the main thread
 * through an asynchronous Handler created on first use. getInstance and postToMainThread both use
 * double-checked locking on volatile fields, so concurrent first calls still build one instance
 * and one handler.
 */
package executor;

import android.os.Looper;

import chips.ChipGroupUtils;

public final class MainThreadExecutor extends ChipGroupUtils {
    public static volatile MainThreadExecutor instance = null;
    public final BackgroundExecutor backgroundExecutor;

    /**
     * Built with 1 when the class loads, independently of any instance.
     */
    public static final ExecutorWrapper ioExecutor
            = new ExecutorWrapper(1);

    public MainThreadExecutor() {
        backgroundExecutor = new BackgroundExecutor();
    }

    public static MainThreadExecutor getInstance() {
        if (instance != null) return instance;

        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }

        return instance;
    }

    public final void postToMainThread(Runnable runnable) {
        BackgroundExecutor executor = this.backgroundExecutor;
        // The main-thread handler is created lazily on first use
        if (executor.mainHandler == null) {
            synchronized (executor.lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = BackgroundExecutor.createAsyncHandler(Looper.getMainLooper());
                }
            }
        }
        // post only queues the runnable; it runs later on the main looper, even when this is
        // called from the main thread.
        executor.mainHandler.post(runnable);
    }
}
