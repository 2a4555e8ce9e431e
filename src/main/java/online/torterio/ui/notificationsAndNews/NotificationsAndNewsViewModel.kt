/*
 * Loads paged news and notifications, plus a single news item's details, through injected use
 * cases, and publishes the results, the failures and a shared progress flag as LiveData for the
 * screen. getNews and getNotifications record the requested page and raise their loading flag
 * before the call. Each callback clears its own flag, sets progress to the other request's flag,
 * and then routes the result to a handler, or to the error LiveData and handleFailure. The
 * next-page methods request the recorded page plus one, and onCleared unsubscribes all three use
 * cases.
 */
package online.torterio.ui.notificationsAndNews

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.news.NewsDetailsEntity
import online.torterio.data.news.NewsEntity
import online.torterio.data.notifications.NotificationEntity
import online.torterio.domain.news.GetNewsDetailsUseCase
import online.torterio.domain.news.GetNewsUseCase
import online.torterio.domain.notifications.GetNotificationsUseCase
import app.settings.sync.BaseViewModel
import online.torterio.domain.base.type.Failure

class NotificationsAndNewsViewModel @Inject constructor(
    val getNewsUseCase: GetNewsUseCase,
    val getNewsDetailsUseCase: GetNewsDetailsUseCase,
    val getNotificationsUseCase: GetNotificationsUseCase,
    preferencesManager: SharedPrefsManager
): BaseViewModel() {

    /**
     * Each holds only the latest delivered page, replaced on every response rather than appended;
     * for example, after page 2 arrives, newsData holds page 2's items alone.
     */
    var newsData: MutableLiveData<List<NewsEntity>> = MutableLiveData()
    var newsDetailsData: MutableLiveData<NewsDetailsEntity> = MutableLiveData()
    var notificationsData: MutableLiveData<List<NotificationEntity>> = MutableLiveData()

    /**
     * The last page requested, set when the call starts rather than when it succeeds; pages start
     * at 1.
     */
    var pageNotifications: Int = 1
    var pageNews: Int = 1

    /**
     * Captured once, when the view model is built.
     */
    val currentUserId = preferencesManager.userId

    /** Failures of the news and of the notifications requests, for the screen's lists. */
    val newsError: MutableLiveData<Failure> = MutableLiveData()
    val notificationsError: MutableLiveData<Failure> = MutableLiveData()

    /** True while a news or notifications request runs. */
    val progress: MutableLiveData<Boolean> = MutableLiveData()

    /** Whether a request of the list runs, and whether its last page came back empty (no more pages). */
    var newsLoading = false
    var newsEnd = false
    var notificationsLoading = false
    var notificationsEnd = false

    /** Set once a first page of news or notifications has arrived. */
    var loaded = false

    fun getNews(page: Int = 1){
        pageNews = page
        newsLoading = true
        progress.value = true
        getNewsUseCase(GetNewsUseCase.Params(page = page)) {
            newsLoading = false
            // Keeps progress true while notifications are still loading; for example, if news
            // finishes first, progress stays true until the notifications callback sets it to
            // newsLoading, which is now false.
            progress.value = notificationsLoading
            it.fold({ failure -> newsError.value = failure; handleFailure(failure) }, ::handleNews)
        }
    }

    fun getNewsDetails(id: Long){
        getNewsDetailsUseCase(GetNewsDetailsUseCase.Params(id)) {
            it.fold(::handleFailure, ::handleNewsDetails)
        }
    }

    fun getNotifications(page: Int = 1){
        pageNotifications = page
        notificationsLoading = true
        progress.value = true
        getNotificationsUseCase(GetNotificationsUseCase.Params(page = page)) {
            notificationsLoading = false
            progress.value = newsLoading
            it.fold({ failure -> notificationsError.value = failure; handleFailure(failure) }, ::handleNotifications)
        }
    }

    fun loadNotificationNextPage(){
        getNotifications(pageNotifications+1)
    }

    fun loadNewsNextPage(){
        getNews(pageNews+1)
    }

    private fun handleNews(news: List<NewsEntity>){
        // An empty page sets newsEnd, and any non-empty page clears it again.
        newsEnd = news.isEmpty()
        loaded = true
        newsData.value = news
    }

    private fun handleNewsDetails(newsDetails: NewsDetailsEntity){
        newsDetailsData.value = newsDetails
    }

    private fun handleNotifications(notifications: List<NotificationEntity>){
        notificationsEnd = notifications.isEmpty()
        loaded = true
        notificationsData.value = notifications
    }

    override fun onCleared() {
        super.onCleared()
        getNewsUseCase.unsubscribe()
        getNewsDetailsUseCase.unsubscribe()
        getNotificationsUseCase.unsubscribe()
    }
}
