/*
 * Shows one event with its header, a grid of contests or rewards, a challenges list, the contests
 * the user takes part in, and subscribe buttons. onCreate gets a fragment-scoped ScreenViewModel
 * and attaches one observer per stream. If arguments are present it starts loading the event and
 * its challenges; otherwise it hides progress and leaves. Clicks become actions passed to
 * callAction, and onNext routes the resulting nextEvent values to navigation. contestAdapter holds
 * the selected Event: onContestListener replaces it and, unless isLoading is set, requests its
 * winners and contest, and onContest folds the returned contest back into getEvent.
 */
package online.torterio.ui.events

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import adapters.EventAdapter
import app.settings.sync.BaseMvvmFragment
import base.onItemClick
import contests.Contest
import app.databinding.MainScreenBinding
import dialogs.PrizeBottomDialog
import eventscreen.ChallengeAdapter
import eventscreen.RewardAdapter
import eventscreen.ScreenViewModel
import extensions.observe
import localization.StringKey
import localization.StringResolver
import models.Event
import app.navigation.NavigationHelper
import online.torterio.ui.base.navigation.NavigationCommand
import online.torterio.R
import online.torterio.app.App
import requests.EventRequest
import types.EventKind
import usecases.SubscribeToEventUseCase

class EventFragment : BaseMvvmFragment<MainScreenBinding, ScreenViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_event

    override lateinit var viewModel: ScreenViewModel
    /**
     * The currently selected Event; null until onContestListener sets it.
     */
    private var contestAdapter: Event? = null

    /**
     * Bundle.getLong yields 0 when "event_id" is absent.
     */
    private var eventId: Long = 0L

    /**
     * While true, onContestListener only records the selection and requests nothing.
     */
    var isLoading: Boolean = false

    private val eventAdapter: EventAdapter = EventAdapter()
    private val challengeAdapter: ChallengeAdapter = ChallengeAdapter()
    private var selectedContest: Contest? = null
    private val rewardAdapter: RewardAdapter = RewardAdapter()
    private var prizeBottomDialog: PrizeBottomDialog? = null
    // A recreated page gets the kept model's last step again: that one is not taken twice.
    private var takenBefore: NextEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are taken from the application graph
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        viewModel = ViewModelProvider(this, viewModelFactory).get(ScreenViewModel::class.java).apply {
            // getContests (a picked contest's prizes) fills the event adapter, which the contest
            // listener cleared for it; the grid's adapter and the event's prizes stay.
            takenBefore = nextEvent.value
            observe(getContests) { eventAdapter.setObjects(it); eventAdapter.updateAdapterIfNeeded() }
            observe(getChallenges, ::onChallenges)
            observe(getRewards, ::onRewards)
            observe(getEvent, ::onEvent)
            observe(getParticipated, ::onParticipated)
            observe(getContest, ::onContest)
            observe(getWinners, ::onWinners)
            observe(nextEvent, ::onNext)
            observe(isSubscribed, ::onSubscribed)
            observe(errors, ::onEffect)
        }

        arguments?.let { bundle ->
            eventId = bundle.getLong("event_id")

            val model = viewModel
            // Flags whether the shown event is the session's current one.
            model.isCurrentEvent = eventId == model.session.currentEventId
            // Each loader receives a callback that hands its result to the model's matching
            // handler.
            model.loadEvent(SubscribeToEventUseCase(eventId)) { model.onEventLoaded(it) }
            model.loadChallenges(EventRequest(eventId, EventKind.GENERAL, null, 3, 4)) { model.onChallengesLoaded(it) }
            eventAdapter.clearObjects()
            isFirstLaunch = true
            isLoading = false
        } ?: run {
            // Without arguments there is no event id, so any progress is hidden before going back.
            onScreenClosing()
            NavigationHelper.navigateUp(findNavController())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.grid.adapter = eventAdapter
        // The event's challenges (onChallenges fills the adapter) are shown in the list.
        binding.list.adapter = challengeAdapter
        binding.grid.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) false means the grid has reached its bottom; paging also
                // needs at least one reward loaded and a visible grid.
                if (!recyclerView.canScrollVertically(1)
                    && (viewModel.getRewards.value?.size ?: 0) > 0
                    && binding.grid.visibility == View.VISIBLE
                ) {
                    // The last loaded reward's id and result serve as the page cursor, e.g. a last
                    // reward with id 17 gives lastId 17.
                    viewModel.callAction(GetRewards(RewardRequest(eventId, ContestKind.GENERAL, lastId = viewModel.getRewards.value?.last()?.id, lastResult = viewModel.getRewards.value?.last()?.result, isNeedToScroll = false)))
                }
            }
        })
        eventAdapter.onItemClick(this::onChallengeClickListener)
        eventAdapter.setListeners(this::onContestListener, this::onContestClickListener) {
            viewModel.callAction(OpenReward(it))
        }
        // Does nothing until a contest has been selected.
        binding.caption.setOnClickListener { contestAdapter?.let { viewModel.callAction(ShowContest(it)) } }
        // Tracks whether the app bar is currently shown while scrolling
        var isAppBarVisible = true
        // The app bar shows only at scrollY 0; the flag limits visibility changes to crossings, so
        // scrolling from 5 to 12 leaves it hidden.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val visible = scrollY == 0
            if (visible != isAppBarVisible) {
                isAppBarVisible = visible
                binding.appBar.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        binding.appBar.setOnBackClickListener { viewModel.callAction(BackAction()) }
        binding.fab.text = StringResolver.resolve(requireContext(), StringKey.EVENT__BTN_PARTICIPATE)
        binding.subtitle.text = StringResolver.resolve(requireContext(), StringKey.EVENT__TV_CONTESTS)
        binding.label.text = StringResolver.resolve(requireContext(), StringKey.EVENT__TV_PRIZES)
        binding.title.text = StringResolver.resolve(requireContext(), StringKey.EVENT__TV_CONTEST_CHALLENGES)
        binding.actionButton.text = StringResolver.resolve(requireContext(), StringKey.EVENT__BTN_PARTICIPATE)
        // Both buttons send the same subscribe call, and onSubscribed keeps their labels in sync.
        binding.fab.setOnClickListener { viewModel.subscribe() }
        binding.actionButton.setOnClickListener { viewModel.subscribe() }
    }

    /** Leaving the screen before it loaded anything: no progress stays up behind it. */
    private fun onScreenClosing() {
        hideProgress()
    }

    override fun onPause() {
        super.onPause()
        prizeBottomDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Re-deliver the current values to the observers
        if (viewModel.getContests.value != null) viewModel.getContests.value = viewModel.getContests.value
        if (viewModel.getChallenges.value != null) viewModel.getChallenges.value = viewModel.getChallenges.value
        if (viewModel.getEvent.value != null) viewModel.getEvent.value = viewModel.getEvent.value
        if (viewModel.getContest.value != null) viewModel.getContest.value = viewModel.getContest.value
        if (viewModel.getRewards.value != null) viewModel.getRewards.value = viewModel.getRewards.value
        if (viewModel.getParticipated.value != null) viewModel.getParticipated.value = viewModel.getParticipated.value
        if (viewModel.getPrizes.value != null) viewModel.getPrizes.value = viewModel.getPrizes.value
        if (viewModel.getWinners.value != null) viewModel.getWinners.value = viewModel.getWinners.value
        if (viewModel.isSubscribed.value != null) viewModel.isSubscribed.value = viewModel.isSubscribed.value
    }

    private fun onRewards(value: Rewards) {
        rewardAdapter.setRewards(value) {
            viewModel.callAction(OpenReward(it))
        }

        // Rewards replace the contests adapter in the grid, which the paging listener then
        // extends.
        binding.grid.adapter = rewardAdapter
    }

    private fun onChallenges(data: Challenges) {
        challengeAdapter.setChallenges(data) {
            viewModel.callAction(OpenChallenge(it))
        }
    }

    private fun onEvent(value: Event) {
        binding.contest = value
        // invalidateAll makes the binding re-evaluate every expression for the new event.
        binding.invalidateAll()
    }

    /** The buttons that subscribe offer to unsubscribe while the user is subscribed. */
    private fun onSubscribed(value: Boolean) {
        val text = StringResolver.resolve(requireContext(), if (value) StringKey.EVENT__BTN_UNSUBSCRIBE_NEWS else StringKey.EVENT__BTN_PARTICIPATE)
        binding.fab.text = text
        binding.actionButton.text = text
    }

    private fun onParticipated(value: Contests) {
        // Contest views are rebuilt from scratch on each update, so repeated values never
        // duplicate them.
        binding.contestHolder.removeAllViews()

        var index = 0
        value.data?.forEach { contest ->
            ContestLayout(requireContext()).apply {
                val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The 24 dp bottom margin is converted to pixels for the current screen density.
                layoutParams.setMargins(0, 0, 0, context.pxFromDp(24))
                setLayoutParams(layoutParams)
                // index counts iterations, so value.data[index] is the same item as contest.
                bindTo(value.data[index])
                binding.contestHolder.addView(this)
                // A null userId is passed on as an empty string.
                setOnClickListener { viewModel.callAction(ShowIt(contest.id, contest.userId.orEmpty())) }
                index++
            }
            binding.contestContainer.visibility = View.VISIBLE
        }

        // A null or empty list adds no children and shows the "no special contests" view.
        binding.noSpecialContests.visibility = if (binding.contestHolder.childCount > 0) View.GONE else View.VISIBLE
    }

    private fun onContest(value: Contest) {
        // Applied only when an event is selected: that event is copied with the new contest and
        // published through getEvent, which onEvent binds.
        contestAdapter?.let { _ ->
            contestAdapter?.copy(contest = value)?.let { viewModel.getEvent.value = it }
        }
    }

    private fun onContestClickListener(contest: Contest) {
        // Expects onContestListener to have selected an event first.
        viewModel.callAction(OpenContest(contest, contestAdapter!!, true))
    }

    private fun onContestListener(contest: Event) {
        // Choosing a different event empties the grid; for number collections the adapter is also
        // forced to refresh.
        if (contestAdapter?.id != contest.id) {
            eventAdapter.setObjects(emptyList())
            if (contest.isNumberCollection) {
                eventAdapter.updateAdapterIfNeeded(forceUpdate = true)
            }
        }

        contestAdapter = contest

        if (!isLoading) {
            viewModel.callAction(GetWinners(contest))
            viewModel.callAction(GetContest(contest))
        }
    }

    private fun onChallengeClickListener(challenge: Challenge) {
        navigator.navigateTo(findNavController(), NavigationCommand.To(EventFragmentDirections.toChallenge(challenge = challenge)))
    }

    var isFirstLaunch = true

    val selectedItems = arrayListOf<Any>()

    private fun onNext(event: NextEvent) {
        // The step that was pending when the model was obtained is skipped by identity, so it is
        // not taken twice.
        if (event === takenBefore) return
        when(event) {
            is GoToEvent -> {

            }
            is ShowItEvent -> {
                navigator.safeNavigate(
                    requireView(),
                    EventFragmentDirections.toIt(event.contestId, event.userId)
                )
            }
            is OpenRewardEvent -> {
                navigator.safeNavigate(
                    requireView(),
                    EventFragmentDirections.toContest(event.contest, event.rewardsResponse)
                )
            }
            is OpenChallengeEvent -> onChallengeClickListener(event.challenge)
            is BackEvent -> navigator.navigateUp(findNavController())
        }
    }

    private fun onWinners(value: List<Any>) { }

    companion object {
        private val DEFAULT_CODE = 0
    }
}
