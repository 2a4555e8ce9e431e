package app.prefetch

import kotlinx.coroutines.CoroutineScope

/**
 * Collects [scope] into [pool] either right away, once the subscription count allows it,
 * or driven by the commands that [collector] derives from the subscription count.
 */
class PrefetchCollector(
    private val collector: an.g0_2,
    private val scope: an.f_2,
    private val pool: an.z_2,
    private val worker: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when {
            collector === bh.c_2.b -> scope.a(pool)
            collector === bh.c_2.c -> {
                // Wait on the subscription count first, then collect.
                lh.f_2.L((pool as bn.b_2).h(), an.w_2(null))
                scope.a(pool)
            }
            else -> {
                // Any collector other than the two shared markers needs a pool that is a bn.b_2,
                // since its subscription count is read and stored on it.
                val shared = pool as bn.b_2
                // The subscription count is created lazily under the pool's lock.
                val subscriptionCount = synchronized(shared) {
                    // Only the first caller builds the count from shared.b; later callers reuse
                    // the stored one, so every collector observes one count.
                    var count = shared.d
                    if (count == null) {
                        count = bn.y_2(shared.b)
                        shared.d = count
                    }
                    count
                }
                // The collector's commands are derived from the shared count, so collection starts
                // or stops as subscribers come and go.
                val commands = lh.f_2.J(collector.a(subscriptionCount))
                val block = an.x_2(scope, pool, worker, null)
                val capacity = an.s_2.a
                val transform = an.r_2(block, null)
                val context = zj.i_2.a
                val overflow = zm.a_2.SUSPEND
                // The context and SUSPEND overflow are passed twice, so a slow collector suspends
                // the producer and commands are never dropped.
                bn.n_2(transform, commands, context, -2, overflow).b(context, 0, overflow).a(bn.s_2.a)
            }
        }
    }
}
