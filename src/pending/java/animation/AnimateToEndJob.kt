/*
 * Passes owner.fadeProgress, target 1f and a spec built from 75 and w.d0_2.d to c.
 */
package animation

import w.w1_2

class AnimateToEndJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.fadeProgress
        val target = 1f
        val spec: w1_2 = eh.a_2.P1(75, easing = w.d0_2.d)
        animatable.c(target, spec)
    }
}
