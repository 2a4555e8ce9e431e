/*
 * Fetches the newest hot news and the notifications status, and only does so while isUserLoggedIn
 * returns true, publishing results through LiveData fields the UI observes. Each use case is
 * invoked with None and its result is folded into handleFailure on error or into a private handler
 * on success. Only the status request drives progress. Hot news is filtered against shared prefs
 * so each newest item is shown at most once. Both use cases are unsubscribed in onCleared.
 */
package online.torterio.ui.notificationsAndNews

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.domain.base.type.None
import online.torterio.domain.news.GetHotnewsUseCase
import online.torterio.domain.notifications.GetNotificationsStatusUseCase
import online.torterio.remote.news.NewsDetailsListResponse
import online.torterio.remote.notifications.NotificationsStatusResponse
import app.settings.sync.BaseViewModel

class HotnewsAndStatusViewModel @Inject constructor(
    val getHotnewsUseCase: GetHotnewsUseCase,
    val getNotificationsStatusUseCase: GetNotificationsStatusUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    var hotnewsData: MutableLiveData<NewsDetailsListResponse> =
        MutableLiveData()
    var notificationsStatusData: MutableLiveData<NotificationsStatusResponse> =
        MutableLiveData()

    /** True while the notifications status request runs. */
    val progress: MutableLiveData<Boolean> = MutableLiveData()

    fun getHotnews() {
        if (isUserLoggedIn())
            getHotnewsUseCase(None()) {
                it.fold(::handleFailure, ::handleHotnews)
            }
    }

    fun getNotificationsStatus() {
        if (isUserLoggedIn()) {
            progress.value = true
            getNotificationsStatusUseCase(None()) {
                // Cleared before the fold so the spinner stops on both success and failure.
                progress.value = false
                it.fold(::handleFailure, ::handleNotificationsStatus)
            }
        }
    }

    // Only publishes the newest hot news once; it is then marked as read.
    private fun handleHotnews(hotnews: NewsDetailsListResponse) {
        val hotnewsEntity = hotnews.news.firstOrNull()
        // An empty news list publishes nothing; if the first item's id was already marked read,
        // hotnewsData keeps its previous value and prefs are untouched.
        if (hotnewsEntity != null && !prefsManager.isHotnewsAlreadyRead(hotnewsEntity.id!!)) {
            hotnewsData.value = hotnews
            // Marked only after publishing, so the next fetch of the same first item is skipped.
            prefsManager.setHotnewsAlreadyRead(hotnewsEntity.id!!)
        }
    }

    private fun handleNotificationsStatus(notificationsStatus: NotificationsStatusResponse) {
        notificationsStatusData.value = notificationsStatus
    }

    override fun onCleared() {
        super.onCleared()
        getHotnewsUseCase.unsubscribe()
        getNotificationsStatusUseCase.unsubscribe()
    }


}
