/*
 * Suspends on this use case's doWork and returns its result; processValueCoroutine calls it within
 * the use case's context.
 */
package app.coroutines

internal suspend fun AsyncUseCase.loadValueCoroutine(value: Any?): Any? =
    this.doWork(value)
