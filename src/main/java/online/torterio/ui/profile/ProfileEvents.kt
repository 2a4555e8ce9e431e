package online.torterio.ui.profile

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Requests to reload the own profile, from wherever they come (the screen's refresh); the profile
 * view model collects them.
 */
object ProfileEvents {

    private val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val refreshes: SharedFlow<Unit> get() = refreshRequests

    suspend fun refresh() {
        refreshRequests.emit(Unit)
    }
}
