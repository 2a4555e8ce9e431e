/*
 * Broadcasts profile reload requests; with no replay, a collector gets only requests emitted while
 * it is collecting, and one emitted with no collector is lost.
 */
package online.torterio.ui.profile

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Requests to reload the own profile, from wherever they come (the screen's refresh); the profile
 * view model collects them.
 */
object ProfileEvents {

    // A request never waits for a collector that is behind (the newest one is enough).
    private val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val refreshes: SharedFlow<Unit> get() = refreshRequests

    /**
     * Never suspends: the single buffer slot with DROP_OLDEST lets emit return at once.
     */
    suspend fun refresh() {
        refreshRequests.emit(Unit)
    }
}
