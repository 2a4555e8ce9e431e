/*
 * Implements z1.a_2 on top of the state held in a. t and G never report their own consumption. W
 * and h0 return 0 at once when a.d returns false.
 */
package r0

class d0_2(
    val a: e0_2
) : z1.a_2 {
    override suspend fun t(available: Long): z2.o_2 {
        return z2.o_2(0L)
    }

    override suspend fun G(consumed: Long, available: Long): z2.o_2 {
        val superConsumed = z2.o_2(0L).a
        val settled = p_2.d(a.a, z2.o_2.c(available), a.c, a.b)
        // superConsumed is always 0, so the result combines zero with the value settled by p_2.d.
        return z2.o_2(z2.o_2.e(superConsumed, settled.a))
    }

    override fun W(consumed: Long, available: Long, source: Int): Long {
        if (!a.d.invoke()) return 0L

        a.a.apply {
            // b accumulates the consumed component. For example, with b.h() at 5 and consumed at 3
            // it becomes 8.
            val y = b.h() + n1.c_2.e(consumed)
            b.j(y)

            // At either limit with nothing consumed while scrolling back, the content offset starts over.
            if ((b() == 0f || b() == c()) && n1.c_2.e(consumed) == 0f && n1.c_2.e(available) > 0f) {
                b.j(0f)
            }

            val toDrag = b() + n1.c_2.e(consumed)
            d(toDrag)
        }

        return 0L
    }

    override fun h0(source: Int, available: Long): Long {
        if (!a.d.invoke()) return 0L

        val oldOffset = a.a.b()
        // A drag from offset 10 with 4 available asks d for 14.
        val toDrag = a.a.b() + n1.c_2.e(available)

        a.a.d(toDrag)

        // Only report consumption when the offset actually moved.
        return when (a.a.b()) {
            oldOffset -> 0L
            else -> {
                n1.c_2.a(available, 0f, 2)
            }
        }
    }
}
