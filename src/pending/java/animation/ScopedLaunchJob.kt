/*
 * Casts scope to a0.l_2 and gives its flow a0 and a collector built from config, 3 and the
 * coroutine scope to d0_2.k.
 */
package animation

import app.prefetch.d0_2
import xm.u_2

class ScopedLaunchJob(
    val scope: a0.k_2,
    val config: InteractionHandler,
) {
    suspend fun run(coroutineScope: u_2) {
        val flow = (scope as a0.l_2).a
        val collector = a0.f_2(config, 3, coroutineScope)
        d0_2.k(flow, collector)
    }
}
