/*
 * Backs the event page by turning use-case results into LiveData the page observes; every failure
 * goes to errors. loadEvent and loadChallenges only pass their raw result to the given callback.
 * Nothing is stored until onEventLoaded or onChallengesLoaded is called with it, and that order is
 * required. onEventLoaded records the event's id in session and keeps the entity for reuse. It
 * also keeps its unsorted prizes in getPrizes, from which GetRewards later pages the sorted grid.
 * callAction maps the page's actions to navigation events on nextEvent, extra reward pages, or
 * winner and contest loads. subscribe toggles the subscription of session.currentEventId.
 */
package eventscreen

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.events.model.ContestInFestivalEntity
import app.events.model.EventEntity
import app.events.model.EventResultEntity
import app.settings.sync.BaseViewModel
import contests.Contest
import events.usecase.GetEventDetailsParams
import events.usecase.GetEventDetailsUseCase
import events.usecase.GetEventResultParams
import events.usecase.GetEventResultUseCase
import events.usecase.RegisterEventParams
import events.usecase.RegisterEventUseCase
import events.usecase.UpdateEventParams
import events.usecase.UpdateEventUseCase
import models.Event
import online.torterio.domain.base.type.Either
import online.torterio.remote.events.PrizeResponse
import online.torterio.ui.events.BackAction
import online.torterio.ui.events.BackEvent
import online.torterio.ui.events.Challenge
import online.torterio.ui.events.Challenges
import online.torterio.ui.events.Contests
import online.torterio.ui.events.EventAction
import online.torterio.ui.events.GetContest
import online.torterio.ui.events.GetRewards
import online.torterio.ui.events.GetWinners
import online.torterio.ui.events.GoToEvent
import online.torterio.ui.events.NextEvent
import online.torterio.ui.events.OpenChallenge
import online.torterio.ui.events.OpenChallengeEvent
import online.torterio.ui.events.OpenContest
import online.torterio.ui.events.OpenReward
import online.torterio.ui.events.OpenRewardEvent
import online.torterio.ui.events.Reward
import online.torterio.ui.events.Rewards
import online.torterio.ui.events.ShowContest
import online.torterio.ui.events.ShowIt
import online.torterio.ui.events.ShowItEvent
import requests.EventRequest
import usecases.SubscribeToEventUseCase

/**
 * The event page (EventFragment): the event's details (api/v1/event/{id}), its contests,
 * challenges and prizes (paged into the prize grid), a picked contest with its prizes, the event's
 * results (its winners) and the user's subscription to it.
 */
class ScreenViewModel(
    private val eventUseCase: GetEventDetailsUseCase,
    private val challengesUseCase: GetEventDetailsUseCase,
    private val contestUseCase: GetEventDetailsUseCase,
    private val resultUseCase: GetEventResultUseCase,
    private val subscribeUseCase: RegisterEventUseCase,
    private val unsubscribeUseCase: UpdateEventUseCase
) : BaseViewModel() {

    /** The event whose page this view model last loaded. */
    class Session {
        /**
         * Stays 0 until an event loads; subscribe and OpenReward read it, so before then they act
         * on id 0.
         */
        var currentEventId: Long = 0L
    }

    val session = Session()

    /** Set by the page: the event opened is the one already held, so it is shown without loading again. */
    var isCurrentEvent = false

    /**
     * Filled only by a GetContest load: the picked contest's prizes, sorted as rewardsOf does but
     * not paged.
     */
    val getContests = MutableLiveData<Rewards>()
    val getChallenges = MutableLiveData<Challenges>()
    /**
     * The prize grid so far: reset to its first PAGE_SIZE rewards on each event load, then grown
     * one page per GetRewards.
     */
    val getRewards = MutableLiveData<Rewards>()
    val getEvent = MutableLiveData<Event>()
    val getParticipated = MutableLiveData<Contests>()
    val getContest = MutableLiveData<Contest>()
    /**
     * The loaded event's prizes in server order; GetRewards re-sorts and pages from this list.
     */
    val getPrizes = MutableLiveData<List<PrizeResponse>>()
    val getWinners = MutableLiveData<List<Any>>()
    /**
     * One value per navigation: each action here replaces the previous event.
     */
    val nextEvent = MutableLiveData<NextEvent>()
    /**
     * Read by subscribe to choose between subscribing and unsubscribing; null counts as not
     * subscribed.
     */
    val isSubscribed = MutableLiveData<Boolean>()

    /**
     * The last event loaded successfully; loadEvent can hand it back instead of loading again.
     */
    private var loadedEntity: EventEntity? = null

    fun loadEvent(useCase: SubscribeToEventUseCase, onResult: (Any?) -> Unit) {
        val held = loadedEntity
        // All three must hold. For example, with isCurrentEvent true and a held entity of id 7, a
        // request for event 7 gets Right(held) at once, while one for event 8 goes to the server.
        if (isCurrentEvent && held != null && held.id == useCase.eventId) {
            onResult(Either.Right(held))
            return
        }
        // The result is passed on unchanged; the caller must feed it to onEventLoaded.
        eventUseCase.execute(useCase.params()) { onResult(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun onEventLoaded(result: Any?) {
        (result as Either<ErrorMessage, EventEntity>).fold({ errors.value = it }, { entity ->
            loadedEntity = entity
            // Kept so that subscribe and OpenReward act on this event.
            session.currentEventId = entity.id
            isSubscribed.value = entity.isUserSubscribed
            getEvent.value = Event(entity)
            // A null list of contests becomes an empty Contests, never null.
            getParticipated.value = Contests((entity.events as List<ContestInFestivalEntity>?).orEmpty().map { Contest.from(it) })
            val prizes = (entity.prizes as List<PrizeResponse>?).orEmpty()
            getPrizes.value = prizes
            // For example, 23 prizes show the first 10 after sorting; later GetRewards calls add
            // 10 more, then the last 3.
            getRewards.value = rewardsOf(prizes).take(PAGE_SIZE)
        })
    }

    /**
     * Null until loadChallenges runs; onChallengesLoaded ignores results before then.
     */
    private var challengesRequest: EventRequest? = null

    fun loadChallenges(request: EventRequest, onResult: (Any?) -> Unit) {
        challengesRequest = request
        // Loads the whole event and takes its challenges; the paging is done here, not by the
        // server.
        challengesUseCase.execute(GetEventDetailsParams(request.eventId)) { onResult(it) }
    }

    /** The challenges after the request's last id, one grid (columns by rows) of them. */
    @Suppress("UNCHECKED_CAST")
    fun onChallengesLoaded(result: Any?) {
        // Without a recorded request there is no cursor or page size, so the result is dropped.
        val request = challengesRequest ?: return
        (result as Either<ErrorMessage, EventEntity>).fold({ errors.value = it }, { entity ->
            val all = (entity.challenges as List<Challenge>?).orEmpty()
            // For example, ids [4, 9, 12, 15] with lastId 9 give start 2, so take 2 yields [12,
            // 15]. A lastId not in the list makes indexOfFirst return -1 and start 0, so the list
            // restarts from the top.
            val start = request.lastId?.let { lastId -> all.indexOfFirst { it.id == lastId } + 1 } ?: 0
            // drop and take past the end give a shorter or empty list, never an exception.
            getChallenges.value = all.drop(start).take(request.take)
        })
    }

    fun callAction(action: EventAction) {
        when (action) {
            is GetRewards -> {
                val request = action.request
                // Sorted again from the stored prizes, so each page follows the same order as the
                // first.
                val all = rewardsOf(getPrizes.value.orEmpty())
                // The page after the cursor reward (same id and result); from the start without one.
                val start = if (request.lastId == null) 0 else
                    all.indexOfFirst { it.id == request.lastId && it.result == request.lastResult } + 1
                // For example, with 23 sorted rewards and the cursor on the tenth, start is 10 and
                // the page holds rewards 11 to 20.
                val page = all.drop(start).take(PAGE_SIZE)
                // An empty page, at the end of the list, leaves the grid and its observers
                // untouched.
                if (page.isNotEmpty()) {
                    // A page from the start replaces the grid; a later page is appended to what is
                    // shown.
                    getRewards.value = if (start == 0) page else getRewards.value.orEmpty() + page
                }
            }
            is OpenReward -> nextEvent.value = OpenRewardEvent(session.currentEventId, action.reward.prize)
            is ShowContest -> nextEvent.value = GoToEvent(action.event.id)
            is BackAction -> nextEvent.value = BackEvent()
            is ShowIt -> nextEvent.value = ShowItEvent(action.contestId, action.userId)
            is OpenContest -> nextEvent.value = GoToEvent(action.contest.id)
            is OpenChallenge -> nextEvent.value = OpenChallengeEvent(action.challenge)
            is GetWinners -> resultUseCase.execute(GetEventResultParams(action.event.id)) { onWinners(it) }
            is GetContest -> {
                // Uses the contest's own id when the event carries one, otherwise the event's id.
                val contestId = action.event.contest?.id ?: action.event.id
                contestUseCase.execute(GetEventDetailsParams(contestId)) { onContestLoaded(it) }
            }
        }
    }

    /**
     * Null results show as an empty winner list; failures go to errors.
     */
    @Suppress("UNCHECKED_CAST")
    private fun onWinners(result: Any?) {
        (result as Either<ErrorMessage, EventResultEntity>).fold({ errors.value = it }, { getWinners.value = (it.results as List<Any>?).orEmpty() })
    }

    /** The picked contest, and its prizes into the grid. */
    @Suppress("UNCHECKED_CAST")
    private fun onContestLoaded(result: Any?) {
        (result as Either<ErrorMessage, EventEntity>).fold({ errors.value = it }, { entity ->
            val contest = Contest.from(entity)
            getContest.value = contest
            // The contest's prizes go to getContests, leaving the event's own prize grid as it is.
            getContests.value = rewardsOf(contest.prizes)
        })
    }

    /** Subscribes the user to the event shown (api/v1/event/subscribe), or unsubscribes a subscribed user. */
    fun subscribe() {
        val eventId = session.currentEventId
        // Anything other than true, null included, leads to a subscribe request.
        val subscribed = isSubscribed.value == true
        val useCase = if (subscribed) unsubscribeUseCase else subscribeUseCase
        // On success the flag flips, e.g. from true to false after an unsubscribe; on failure it
        // stays as it was and the error is shown.
        useCase.execute(if (subscribed) UpdateEventParams(eventId) else RegisterEventParams(eventId)) { result ->
            (result as Either<*, *>).fold({ errors.value = it as ErrorMessage }, { isSubscribed.value = !subscribed })
        }
    }

    /** The grid's order: most given first, then by id. */
    private fun rewardsOf(prizes: List<PrizeResponse>): Rewards =
        prizes.map { Reward(it) }.sortedWith(compareByDescending<Reward> { it.result }.thenBy { it.id })

    /**
     * Asks each of the six use cases to cancel its job when the view model is cleared.
     */
    override fun onCleared() {
        eventUseCase.cancelJob()
        challengesUseCase.cancelJob()
        contestUseCase.cancelJob()
        resultUseCase.cancelJob()
        subscribeUseCase.cancelJob()
        unsubscribeUseCase.cancelJob()
    }

    companion object {
        /**
         * The number of rewards per grid page, both on the first fill and for each GetRewards.
         */
        private const val PAGE_SIZE = 10
    }
}
