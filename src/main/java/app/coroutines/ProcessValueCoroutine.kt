package app.coroutines

import online.torterio.domain.base.type.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Loads the value on this use case's context and hands the result to the callback.
internal suspend fun AsyncUseCase.processValueCoroutine(
    callback: (Either<*, *>) -> Unit,
    value: Any?
) {
    val result = withContext(this.context) {
        loadValueCoroutine(value)
    }
    // The cast throws if doWork returns anything other than an Either, including null.
    callback.invoke(result as Either<*, *>)
}

// AsyncUseCase.execute's launch: runs processValueCoroutine in the given scope.
internal fun AsyncUseCase.launchProcessValue(
    scope: CoroutineScope,
    callback: (Either<*, *>) -> Unit,
    value: Any?
): Job = scope.launch { processValueCoroutine(callback, value) }
