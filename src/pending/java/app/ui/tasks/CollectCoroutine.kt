/*
 * Runs one suspending call, source.a with interaction and itself as continuation, and calls
 * handle.a() once that call completes, whether at once or after resuming. invoke starts a fresh
 * copy made by a, and label tells s whether the call was already made.
 */
package app.ui.tasks

class CollectCoroutine(
    @JvmField val source: a0.l_2,
    @JvmField val interaction: a0.j_2,
    @JvmField val handle: xm.c0_2?,
    completion: zj.d_2<Any?>?
) : bk.h_2(2, completion),
    hk.n_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (a(o as xm.u_2, o1 as zj.d_2<*>) as CollectCoroutine).s(Unit)
    }

    public override fun s(o: Any?): Any? {
        val suspended = ak.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eh.a_2.L1(o)
                // label is set before the call, so a later resume goes straight to handle.
                label = 1
                if (source.a(interaction, this) === suspended) {
                    return suspended
                }
            }
            1 -> eh.a_2.L1(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        handle?.a()
        return Unit
    }

    override fun a(o: Any?, completion: zj.d_2<*>): zj.d_2<Unit> {
        return CollectCoroutine(source, interaction, handle, completion as zj.d_2<Any?>)
    }
}
