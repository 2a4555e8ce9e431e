/*
 * Casts owner.animatable to w.e_2, then passes target 0f and spec to c.
 */
package animation

class ResetAnimationJob(
    val owner: ProgressOwner,
    val spec: w.n_2,
) {
    suspend fun run() {
        val animatable = owner.animatable as w.e_2
        val target = 0f
        animatable.c(target, spec)
    }
}
