package app.coroutines2

import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewportRequester
import androidx.compose.ui.geometry.Rect as Bounds
import androidx.compose.ui.text.input.OffsetMapping as OffsetTranslator
import androidx.compose.ui.text.input.TextFieldValue as TextInputState

internal suspend fun TextLayoutCoroutine(
    requester: ViewportRequester,
    inputState: TextInputState,
    layoutState: LayoutStateHolder,
    metricsHolder: MetricsHolder,
    textLayout: OffsetTranslator,
) {
    val bodySpec = layoutState.bodySpec
    val metrics = metricsHolder.metrics
    // The selection end is mapped to a transformed offset before it is compared with the text
    // length.
    val offset = textLayout.originalToTransformed(inputState.selection.max)
    // At or past the end of the text, the cursor box comes from the previous character.
    val cursorRect = if (offset >= metrics.layoutInput.text.length) {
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
            // Empty text has no character to measure, so a 1-wide box as tall as the measured
            // sample text is placed at the origin.
            Bounds(0.0f, 0.0f, 1.0f, cursorWidth.height.toFloat())
        } else {
            metrics.getBoundingBox(offset - 1)
        }
    } else {
        metrics.getBoundingBox(offset)
    }
    requester.bringIntoView(cursorRect)
}
