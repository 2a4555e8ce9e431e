package app.scroll

import kotlinx.coroutines.CoroutineScope

class SmoothScrollJob(
    private val channelOrder: Boolean,
    private val id: b3.e_2,
    private val quoteState: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag decides whether the value goes first or second.
        if (!channelOrder) {
            id.a.a(0L, quoteState)
        } else {
            id.a.a(quoteState, 0L)
        }
    }
}
