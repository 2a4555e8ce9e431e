package app.ui.tasks
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body run as a two-argument lambda; label 0 starts the call, 1 resumes after it
 * suspended.
 */
class RelocationCoroutine(
    @JvmField val node: x.v0_2,
    completion: Continuation<Any?>?
) : bk.h_2(2, completion),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    public override fun s(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                eh.a_2.L1(o)
                label = 1
                // Null is passed as the second argument; on suspension this returns, and the
                // result is checked on resume.
                if (androidx.compose.foundation.relocation.a_2.b(node, null, this) === suspended) {
                    return suspended
                }
            }
            1 -> eh.a_2.L1(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    /**
     * Each start builds a fresh instance, so label always begins at 0.
     */
    override fun a(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RelocationCoroutine(node, completion as Continuation<Any?>)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (a(o as CoroutineScope, o1 as Continuation<*>) as RelocationCoroutine).s(Unit)
    }
}
