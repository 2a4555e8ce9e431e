/*
 * Supplies a fixed pool of four disk I/O threads and a way to build an asynchronous Handler.
 * MainThreadExecutor creates mainHandler lazily under lock.
 */
package executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import chips.ChipGroupUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends ChipGroupUtils {
    public final ExecutorService diskIoExecutor;
    public final Object lock = new Object();

    /**
     * Volatile so that a handler created on one thread is seen fully built by other threads during
     * the double-checked creation.
     */
    public volatile Handler mainHandler;

    public BackgroundExecutor() {
        // The factory names the pool threads arch_disk_io_0, arch_disk_io_1 and so on.
        DiskIoThreadFactory factory = new DiskIoThreadFactory(this);
        this.diskIoExecutor = Executors.newFixedThreadPool(4, factory);
    }

    public static Handler createAsyncHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerFactory.create(looper);
        }
        // Below API 28 the async Handler constructor is reached through reflection
        try {
            Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
                    Looper.class, Handler.Callback.class, Boolean.TYPE);
            // The null callback and true request an asynchronous handler. Any reflection failure
            // falls back to a plain synchronous Handler on the same looper.
            return constructor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
