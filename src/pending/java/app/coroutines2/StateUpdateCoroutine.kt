package app.coroutines2

import observable.ObservableValue
import transitions.ReleasedSpec
import transitions.SpecEmitter
import transitions.TransitionSpec

suspend fun StateUpdateCoroutine(
    stateHolder: ObservableValue<TransitionSpec?>,
    valueKey: Long,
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
