/*
 * Bridges GetEventResultUseCase to plain Kotlin callbacks and lets its owner cancel the running
 * job.
 */
package qs

import app.common.ErrorMessage
import app.events.model.EventResultEntity
import events.usecase.GetEventResultUseCase
import events.usecase.LoadMediaUseCase
import online.torterio.domain.base.type.Either

/**
 * Runs an event's media loading for [ChatViewModel]: the event's results are loaded, their media
 * handed to [onMedia], then [execute]'s doOnSuccess runs; a failure goes to [onError] instead.
 */
class UseCaseRunner(
    private val resultUseCase: GetEventResultUseCase,
    private val onMedia: (EventResultEntity) -> Unit,
    private val onError: (ErrorMessage) -> Unit
) {

    @Suppress("UNCHECKED_CAST")
    fun execute(useCase: LoadMediaUseCase, doOnSuccess: () -> Unit) {
        // The request itself comes from the params of the LoadMediaUseCase passed in.
        resultUseCase.execute(useCase.params()) { result ->
            (result as Either<ErrorMessage, EventResultEntity>).fold({ onError(it) }, {
                // onMedia runs before doOnSuccess, so the success step already sees the stored
                // media.
                onMedia(it)
                doOnSuccess()
            })
        }
    }

    fun cancel() {
        // Cancels the use case's current job.
        resultUseCase.cancelJob()
    }
}
