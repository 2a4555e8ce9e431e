package animation

import app.prefetch.d0_2
import kotlinx.coroutines.CoroutineScope as u_2

class ScopedLaunchJob(
    val scope: androidx.compose.foundation.interaction.InteractionSource,
    val config: InteractionHandler,
) {
    suspend fun run(coroutineScope: u_2) {
        val flow = scope.interactions
        // Builds a collector from config, the constant 3 and the caller's coroutine scope.
        val collector = a0.f_2(config, 3, coroutineScope)
        d0_2.k(flow, collector)
    }
}
