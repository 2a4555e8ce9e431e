package slider

import com.bumptech.glide.d_2
import z1.a_2
import z2.o_2

class FlingBehaviorAdapter(
    val mapper: (Float) -> Float,
    val animator: suspend (Float) -> Float,
    val enabled: Boolean,
) : a_2 {
    /**
     * Always returns a zero value, so this callback consumes nothing.
     */
    override suspend fun G(initialVelocity: Long, remainingVelocity: Long): o_2 =
        o_2(0)

    override fun W(consumed: Long, available: Long, source: Int): Long =
        if (enabled && source == 1 && n1.c_2.e(available) > 0f) {
            d_2.c(0f, mapper(n1.c_2.e(available)))
        } else {
            0L
        }

    override fun h0(source: Int, available: Long): Long =
        if (enabled && source == 1 && n1.c_2.e(available) < 0f) {
            d_2.c(0f, mapper(n1.c_2.e(available)))
        } else {
            0L
        }

    override suspend fun t(velocity: Long): o_2 {
        val y = o_2.c(velocity)
        // The animator's result is paired with zero on the other axis.
        val result = ik.k_2.W(0f, animator(y))
        return o_2(result)
    }
}
