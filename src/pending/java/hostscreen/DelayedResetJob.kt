/*
 * Waits 100 milliseconds, then calls host.updateState with false for both arguments.
 */
package hostscreen

import kotlinx.coroutines.delay

class DelayedResetJob(
    val host: ViewHost,
) {
    suspend fun run() {
        delay(100)
        host.updateState(false, false)
    }
}
