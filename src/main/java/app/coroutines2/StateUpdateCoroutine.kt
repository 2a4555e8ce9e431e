package app.coroutines2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

suspend fun StateUpdateCoroutine(
    stateHolder: MutableState<PressInteraction.Press?>,
    valueKey: Offset,
    emitter: MutableInteractionSource?,
) {
    // An existing press is emitted as cancelled and cleared before the new press is emitted and
    // stored.
    val previous = stateHolder.value
    if (previous != null) {
        emitter?.emit(PressInteraction.Cancel(previous))
        stateHolder.value = null
    }
    PressInteraction.Press(valueKey).also { emitter?.emit(it); stateHolder.value = it }
}
