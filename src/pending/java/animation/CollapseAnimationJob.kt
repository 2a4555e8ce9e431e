/*
 * Waits for the owner's animations, then calls activeHandles.i with the handle and u0_2.E on the
 * scope, even if the wait throws or is cancelled.
 */
package animation

import app.settings.u0_2

class CollapseAnimationJob(
    val owner: AnimationOwner,
    val scope: SpecHolder,
    val handle: a0.n_2,
) {
    suspend fun run() {
        try {
            owner.awaitAnimations()
        } finally {
            scope.activeHandles.i(handle)
            u0_2.E(scope)
        }
    }
}
