/*
 * Loads round TV project lists for three filters (hot, recommended and subscriptions) through
 * GetRoundTvUseCase, and keeps each list in its own LiveData with its own page counter. getRoundTv
 * decides whether a request is needed and records the requested page. The use case result then
 * goes through handleRoundTv, which moves watched projects to the end, and into filterProjects,
 * which publishes the list. A recommended result also starts a subscriptions load. Each result
 * replaces the filter's LiveData value with that page's list alone.
 */
package online.torterio.ui.roundTv

import android.util.Log
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.roundTv.GetRoundTvUseCase
import online.torterio.helper.enums.RoundTvFilterType
import online.torterio.ui.base.BaseViewModel

class RoundTvViewModel @Inject constructor (
    val getRoundTvUseCase: GetRoundTvUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    var hotData= MutableLiveData<List<RoundTvEntity>>()
    var pageHot = 1

    var recommendedData = MutableLiveData<List<RoundTvEntity>>()
    var pageRecommended = 1

    var subscriptionsData = MutableLiveData<List<RoundTvEntity>>()
    var pageSubscription = 1

    /**
     * Set when a subscriptions result came back empty. It stops later non-forced calls from asking
     * for subscriptions again.
     */
    var subscriptionEmpty: Boolean = false

    fun getRoundTv(needFetch: Boolean = false, roundTvFilterType: RoundTvFilterType, page: Int = 1) {
        // Subscriptions are never requested for a user who is not logged in, whether the call is
        // forced or not.
        if (!isUserLoggedIn() && roundTvFilterType == RoundTvFilterType.SUBSCRIPTIONS) {
            return
        }

        // Without needFetch, HOT is never requested. RECOMMENDED and SUBSCRIPTIONS are requested
        // only while their data is null or empty, because isEmpty() != false is true in both
        // cases.
        if (!needFetch) {
            when (roundTvFilterType) {
                RoundTvFilterType.HOT -> {}
                RoundTvFilterType.RECOMMENDED -> {
                    if (recommendedData.value?.isEmpty() != false) {
                        getProjectsFromRemote(roundTvFilterType, page)
                        // The page is recorded when the request is made, not when it succeeds, so
                        // a failed request still moves the counter.
                        pageRecommended = page
                    }
                }
                RoundTvFilterType.SUBSCRIPTIONS -> {
                    if (subscriptionsData.value?.isEmpty() != false && !subscriptionEmpty) {
                        getProjectsFromRemote(roundTvFilterType, page)
                        pageSubscription = page
                    }
                }
            }
        } else {
            getProjectsFromRemote(roundTvFilterType, page)
            when (roundTvFilterType) {
                RoundTvFilterType.HOT -> pageHot = page
                RoundTvFilterType.RECOMMENDED -> pageRecommended = page
                RoundTvFilterType.SUBSCRIPTIONS -> pageSubscription = page
            }
        }
    }

    private fun getProjectsFromRemote(roundTvFilterType: RoundTvFilterType, page: Int) {
        getRoundTvUseCase.invoke(
            GetRoundTvUseCase.Params(
                roundTvFilterType = roundTvFilterType,
                page = page
            )
        ) { result: Either<Failure, List<RoundTvEntity>> ->
            result.fold(
                fnL = ::handleFailure,
                fnR = { list: List<RoundTvEntity> ->
                    handleRoundTv(list, roundTvFilterType)
                }
            )
        }
    }

    fun loadNextPage(roundTvFilterType: RoundTvFilterType) {
        // The next page is the stored page plus one, so with pageHot at 1 this requests page 2.
        // The forced path of getRoundTv then stores 2 in pageHot.
        val page = when (roundTvFilterType) {
            RoundTvFilterType.HOT -> pageHot
            RoundTvFilterType.RECOMMENDED -> pageRecommended
            RoundTvFilterType.SUBSCRIPTIONS -> pageSubscription
        } + 1
        getRoundTv(true, roundTvFilterType, page)
        Log.d("AppDebug_RTVM", "loadNextPage: $page")
    }

    internal fun handleRoundTv(
        list: List<RoundTvEntity>,
        roundTvFilterType: RoundTvFilterType
    ) {
        // Each watched id found in the list is moved to the end, in the order of the watched list.
        // For example, list A,B,C with watched A,C becomes B,C,A and then B,A,C. Watched ids that
        // are not in the list are ignored.
        val watchedProjects = prefsManager.getWatchedProjects()
        val listProjects = list.toMutableList()
        for (item in watchedProjects) {
            val foundDto: RoundTvEntity? = listProjects.find { it.projectId == item }
            foundDto?.let {
                listProjects.apply {
                    remove(it)
                    add(it)
                }
            }
        }
        filterProjects(listProjects, roundTvFilterType)
    }

    private fun filterProjects(projects: List<RoundTvEntity>, roundTvFilterType: RoundTvFilterType) {
        when (roundTvFilterType) {
            RoundTvFilterType.RECOMMENDED -> {
                recommendedData.value = projects
                // Chains a non-forced subscriptions load on page 1. It is skipped when the user is
                // logged out, when subscriptions are already loaded, or when they were found to be
                // empty.
                getRoundTv(roundTvFilterType = RoundTvFilterType.SUBSCRIPTIONS)
            }
            RoundTvFilterType.SUBSCRIPTIONS -> {
                subscriptionsData.value = projects
                subscriptionEmpty = projects.isEmpty()
            }
            RoundTvFilterType.HOT -> {
                hotData.value = projects
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the use case's work when the ViewModel is destroyed.
        getRoundTvUseCase.unsubscribe()
    }
}
