/*
 * Base class for the app's use cases: subclasses supply run, and callers invoke the instance like
 * a function with params and an optional callback, which by default ignores the result.
 */
package online.torterio.domain.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import kotlin.coroutines.CoroutineContext

/**
 * run works on the background context; the result is handed to onResult on the foreground
 * (main) context. A new call cancels the previous one, and unsubscribe cancels it outright.
 */
abstract class UseCase<out Type, in Params> where Type : Any {

    /**
     * Both contexts are public vars, so they can be swapped before invoke, for example to run
     * everything on a single test dispatcher.
     */
    var backgroundContext: CoroutineContext = Dispatchers.IO
    var foregroundContext: CoroutineContext = Dispatchers.Main

    /**
     * This job is replaced on every invoke and only the latest one is kept, so unsubscribe reaches
     * only the most recent call.
     */
    private var parentJob: Job = Job()

    abstract suspend fun run(params: Params): Either<Failure, Type>

    operator fun invoke(params: Params, onResult: (Either<Failure, Type>) -> Unit = {}) {
        // Cancelling before the job is replaced means a quick second call drops the first: once
        // its job is cancelled, the earlier onResult is not called.
        unsubscribe()
        parentJob = Job()

        CoroutineScope(foregroundContext + parentJob).launch {
            val result = withContext(backgroundContext) {
                run(params)
            }
            onResult(result)
        }
    }

    fun unsubscribe() {
        parentJob.cancel()
    }
}
