/*
 * Wraps a single suspending call, androidx.compose.foundation.relocation.a_2.b on node with a null
 * second argument, and returns Unit once it finishes. invoke starts a fresh copy made by a; label
 * 0 makes the call, 1 resumes after it, and any other value throws.
 */
package app.ui.tasks

class RelocationCoroutine(
    @JvmField val node: x.v0_2,
    completion: zj.d_2<Any?>?
) : bk.h_2(2, completion),
    hk.n_2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    public override fun s(o: Any?): Any? {
        val suspended = ak.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eh.a_2.L1(o)
                // label is advanced first, so the resume lands in branch 1.
                label = 1
                if (androidx.compose.foundation.relocation.a_2.b(node, null, this) === suspended) {
                    return suspended
                }
            }
            1 -> eh.a_2.L1(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    override fun a(o: Any?, completion: zj.d_2<*>): zj.d_2<Unit> {
        return RelocationCoroutine(node, completion as zj.d_2<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (a(o as xm.u_2, o1 as zj.d_2<*>) as RelocationCoroutine).s(Unit)
    }
}
