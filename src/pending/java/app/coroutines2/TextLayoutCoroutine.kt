/*
 * Computes the rectangle of the caret at the end of the selection and passes it to the requester.
 * The selection end is first mapped into transformed text coordinates. An offset before the end of
 * the text uses that character's rectangle directly.
 */
package app.coroutines2

import geometry.Bounds
import textinput.OffsetTranslator
import textinput.TextInputState
import textlayout.RemoteDataSource
import units.SizeState
import viewport.ViewportRequester

internal suspend fun TextLayoutCoroutine(
    requester: ViewportRequester,
    inputState: TextInputState,
    layoutState: LayoutStateHolder,
    metricsHolder: MetricsHolder,
    textLayout: OffsetTranslator,
) {
    val bodySpec = layoutState.bodySpec
    val metrics = metricsHolder.metrics
    val offset = textLayout.toTransformed(RemoteDataSource.endOf(inputState.selection))
    // For an offset at or past the end, such as 5 in a text of length 5, the rectangle of
    // character 4 is used. Empty text has no character to use, so a 1-pixel-wide rectangle is
    // built with its height measured from sample text in the body style.
    val cursorRect = if (offset >= metrics.input.text.length) {
        if (offset == 0) {
            val style = bodySpec.style
            val defaultSize = CursorSizing.sampleText
            val cursorWidth = CursorSizing.measure(
                style,
                bodySpec.density,
                bodySpec.fontResolver,
                defaultSize,
                1,
            )
            Bounds(0.0f, 0.0f, 1.0f, SizeState.height(cursorWidth))
        } else {
            metrics.cursorRect(offset - 1)
        }
    } else {
        metrics.cursorRect(offset)
    }
    requester.request(cursorRect)
}
