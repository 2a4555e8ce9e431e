package app.ui.core

import app.callback.Action
import app.geometry.DpValue
import app.ui.dispatch.ResultAwaiter
import app.ui.result.ResultSource

// Passes the position of the awaited result to [collector]; nothing happens when there is no result.
internal suspend fun ResultSource.forwardResult(collector: Action) {
    // awaitResult may give null, and then the collector is never called.
    ResultAwaiter.awaitResult(this)?.let { data ->
        collector.invoke(DpValue(data.position))
    }
}
