/*
 * Awaits each emitted source's result and forwards it to a handler built around onResult.
 */
package app.ui.core

import app.ui.dispatch.ClickHandlerLambda
import app.ui.result.ResultFlow
import app.util.collect

internal suspend fun ResultFlow.collectResults(viewModel: GestureViewModel, onResult: () -> Unit) {
    collect { source ->
        source.forwardResult(ClickHandlerLambda(onResult, 1))
    }
}
