/*
 * Suspending flush that passes its held dao to n0_2.f.
 */
package app.sync

import d0.n0_2

class FlushCoroutine(
    private val dao: n0_2
) {

    suspend fun flush() {
        n0_2.f(dao)
    }
}
