/*
 * Creates threads in one of two modes, chosen by the constructor. Given a BackgroundExecutor, it
 * numbers plain threads from an AtomicInteger. Given a name, it lets the default thread factory
 * build each thread around a PriorityRunnable and gives every thread that same name.
 */
package executor;

import threading.PriorityRunnable;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiskIoThreadFactory implements ThreadFactory {
    // 0: numbered disk I/O threads; otherwise threads from the default factory with a fixed name
    public final int kind;
    /**
     * The default ThreadFactory in mode 1; in mode 0 it holds the executor, which newThread never
     * reads.
     */
    public final Object delegate;
    /**
     * Holds an AtomicInteger in mode 0 and the thread name String in mode 1; newThread casts it
     * according to kind.
     */
    public final Serializable counter;

    public DiskIoThreadFactory(String name) {
        this.kind = 1;
        this.delegate = Executors.defaultThreadFactory();
        this.counter = name;
    }

    public DiskIoThreadFactory(BackgroundExecutor executor) {
        this.kind = 0;
        this.delegate = executor;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.kind) {
            case 0: {
                thread = new Thread(runnable);
                // getAndIncrement keeps the numbers unique when threads are created concurrently;
                // the first thread gets 0.
                thread.setName("arch_disk_io_" + ((AtomicInteger) this.counter).getAndIncrement());
                return thread;
            }

            default: {
                // The runnable is wrapped with priority 0 before the default factory sees it.
                thread = ((ThreadFactory) this.delegate).newThread(new PriorityRunnable(runnable, 0));
                thread.setName((String) this.counter);
                return thread;
            }
        }
    }
}
