/*
 * Reads the current position and passes it and target to eh.a_2.L; each value that comes back goes
 * to updateValuesFrom.
 */
package slider

class SnapToTargetJob(
    val state: SliderState,
    val target: Float,
) {
    suspend fun run() {
        val current = state.position.h()
        eh.a_2.L(
            current,
            target,
        ) { value, _ ->
            state.updateValuesFrom(value)
        }
    }
}
