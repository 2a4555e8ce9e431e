/*
 * Passes owner.fadeProgress, target 0f and a spec built from 150 and w.d0_2.d to c.
 */
package animation

import w.w1_2

class AnimateToZeroJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.fadeProgress
        val target = 0f
        val spec: w1_2 = eh.a_2.P1(150, easing = w.d0_2.d)
        animatable.c(target, spec)
    }
}
