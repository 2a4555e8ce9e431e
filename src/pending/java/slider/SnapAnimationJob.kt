/*
 * Passes the slider's mutex and a block that runs SnapToTargetJob to z1_2.b.
 */
package slider

import app.ui.tasks.z1_2

class SnapAnimationJob(
    val state: SliderState,
    val target: Float,
) {
    suspend fun run() {
        z1_2.b(
            state.mutex,
            { SnapToTargetJob(state, target).run() },
        )
    }
}
