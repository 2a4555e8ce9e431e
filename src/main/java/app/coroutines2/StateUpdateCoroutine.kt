package app.coroutines2

import androidx.compose.foundation.interaction.MutableInteractionSource as SpecEmitter
import androidx.compose.foundation.interaction.PressInteraction.Cancel as ReleasedSpec
import androidx.compose.foundation.interaction.PressInteraction.Press as TransitionSpec
import androidx.compose.runtime.MutableState as ObservableValue
import androidx.compose.ui.geometry.Offset

suspend fun StateUpdateCoroutine(
    stateHolder: ObservableValue<TransitionSpec?>,
    valueKey: Offset,
    emitter: SpecEmitter?,
) {
    // An existing spec is emitted as released and cleared before the new spec is emitted and
    // stored.
    val previous = stateHolder.value
    if (previous != null) {
        emitter?.emit(ReleasedSpec(previous))
        stateHolder.value = null
    }
    TransitionSpec(valueKey).also { emitter?.emit(it); stateHolder.value = it }
}
