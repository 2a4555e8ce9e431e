package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Base for use cases whose doWork runs on the IO dispatcher under a replaceable job; onResult runs on the main dispatcher.
 */
public abstract class AsyncUseCase {
    public final CoroutineContext context;
    public Job job;
    public final CoroutineDispatcher dispatcher;

    public AsyncUseCase() {
        context = Dispatchers.getIO();
        dispatcher = Dispatchers.getMain();
        job = JobKt.Job(null);
    }

    public abstract Object doWork(Object p);

    /**
     * Each call cancels the previous job and launches on a fresh one, so only the latest request
     * can deliver to onResult; an earlier in-flight request is cancelled, not queued.
     */
    public final void execute(Object p, Function1 onResult) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        cancelJob();
        Job newJob = JobKt.Job(null);
        job = newJob;
        CoroutineDispatcher mainDispatcher = this.dispatcher;

        // runs doWork on the IO context and onResult on the main dispatcher, bound to the fresh job
        ProcessValueCoroutineKt.launchProcessValue(this, CoroutineScopeKt.CoroutineScope(mainDispatcher.plus(newJob)), onResult, p);
    }

    /**
     * Cancels whatever job is current; after the constructor there is always a job, so this never
     * sees null.
     */
    public final void cancelJob() {
        job.cancel(null);
    }
}
