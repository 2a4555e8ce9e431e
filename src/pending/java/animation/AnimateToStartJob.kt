/*
 * Passes owner.startProgress, target 1f and a spec built from 225 and w.d0_2.a to c.
 */
package animation

import w.w1_2

class AnimateToStartJob(
    val owner: AnimationOwner,
) {
    suspend fun run() {
        val animatable = owner.startProgress
        val target = 1f
        val spec: w1_2 = eh.a_2.P1(225, easing = w.d0_2.a)
        animatable.c(target, spec)
    }
}
