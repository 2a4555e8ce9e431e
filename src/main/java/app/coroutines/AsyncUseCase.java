package app.coroutines;

import kotlin.jvm.internal.Intrinsics;
import app.messages.RuntimeChecks;
import kotlin.jvm.functions.Function1;
import contexts.ContextUtils;
import core.CancellableJob;
import core.CoroutineContexts;
import core.IoDispatcher;
import dispatch.AppDispatchers;
import scheduling.CoroutineContextType;
import tasks.Coroutines;

/**
 * Base for use cases whose doWork runs on the IO dispatcher under a replaceable job.
 */
public abstract class AsyncUseCase {
    public final CoroutineContextType context;
    public CancellableJob job;
    public final IoDispatcher dispatcher;

    public AsyncUseCase() {
        context = CoroutineContexts.defaultContext;
        dispatcher = AppDispatchers.io;
        job = Coroutines.newJob();
    }

    public abstract Object doWork(Object p);

    /**
     * Each call cancels the previous job and launches on a fresh one, so only the latest request
     * can deliver to onResult; an earlier in-flight request is cancelled, not queued.
     */
    public final void execute(Object p, Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        cancelJob();
        CancellableJob newJob = Coroutines.newJob();
        job = newJob;
        IoDispatcher ioDispatcher = this.dispatcher;

        // runs doWork on the dispatcher, bound to the fresh job
        Coroutines.launchTask(RuntimeChecks.createScope(ContextUtils.combine(ioDispatcher, newJob)), null, 0, new ProcessValueCoroutine(this, onResult, p, null), 3);
    }

    /**
     * Cancels whatever job is current; after the constructor there is always a job, so this never
     * sees null.
     */
    public final void cancelJob() {
        Coroutines.checkJob(job);
        job.cancel(null);
    }
}
