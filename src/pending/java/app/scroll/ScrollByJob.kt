/*
 * Coroutine job that, when run, passes the stored amount to id.a.c.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope

class ScrollByJob(
    private val id: b3.e_2,
    private val amount: Long
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        id.a.c(amount)
    }
}
