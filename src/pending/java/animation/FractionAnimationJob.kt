/*
 * Casts owner.animatable to w.e_2, which throws if it is another type, then passes fraction and
 * spec to c.
 */
package animation

class FractionAnimationJob(
    val owner: ProgressOwner,
    val fraction: Float,
    val spec: w.n_2,
) {
    suspend fun run() {
        val animatable = owner.animatable as w.e_2
        val target = fraction
        animatable.c(target, spec)
    }
}
