/*
 * Shows a scrolling feed of project cards in which video cards play one at a time through a single
 * shared player. onCreate gets its dependencies and observes view-model streams that push lists,
 * likes, follows, deletes and reports into the adapter. onViewCreated picks the tab type from the
 * arguments, wires the list, tabs, button and sheet, and builds the player. updateCurrentPlaying
 * is given a scroll delta, picks the most visible card and hands it to playVideoAt, which moves
 * the shared PlayerView into that card's media area; releasePlayer detaches the view and saves the
 * playback position for that card. The player and its factories exist only after onViewCreated, so
 * releasePlayer and playVideoAt must not run before it.
 */
package online.torterio.ui.feed

import online.torterio.helper.visible
import localization.StringResolver
import localization.StringKey
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import app.common.ErrorMessage
import app.ui.callbacks.showComplaintReasons
import online.torterio.domain.base.type.Either
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.sync.BaseMvvmFragment
import base.LoadMoreListener
import clicks.ClickListenerFactory
import com.google.android.material.tabs.TabLayout
import app.databinding.ListScreenBinding
import androidx.media3.datasource.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.observe
import extensions.nonNull
import ext.setTabsCompat
import androidx.media3.extractor.DefaultExtractorsFactory
import feed.AppBarListener
import feed.FeedActionCallbacks
import app.feed.FeedAdapter
import feed.FeedCallbacks
import feed.FeedClickListener
import feed.FeedRefreshListener
import app.feed.FeedViewModel
import app.feed.FeedAdapter.refreshLikes
import app.feed.MediaAdapter
import app.feed.MediaViewHolder
import app.projects.model.ChallengeProjectData
import feed.ParticipantLeftHandler
import app.feed.ProjectViewHolder
import app.ui.adapters.InfiniteScrollListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import app.types.ArchiveStatus
import model.OnBoardingStep
import app.feed.FeedTab as TabType
import online.torterio.R
import online.torterio.app.App
import hs.FeedPlayerStateListener
import androidx.media3.exoplayer.ExoPlayer
import sheets.MoreBottomSheetBinding
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import tabs.FeedTabListener
import timers.ONBOARDING_TIMER
import util.removeFromParent

/**
 * The helper listeners and callbacks are built with this fragment, so state they may read, such as
 * currentPlayingPosition, playerPosition and isFabExtended, is kept in public fields.
 */
class FeedFragment : BaseMvvmFragment<ListScreenBinding, FeedViewModel>(), LoadMoreListener {

    override val layoutId = R.layout.fragment_feed

    /**
     * Created once per fragment instance, so the same adapter and its list are attached again when
     * the view is rebuilt.
     */
    val feedAdapter by lazy { FeedAdapter() }

    /**
     * Adapter position of the card whose video holds the player, or -1 for none. playVideoAt sets
     * it only after a successful attach, and releasePlayer resets it.
     */
    var currentPlayingPosition: Int = -1

    override lateinit var viewModel: FeedViewModel

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Scores every visible card by the percent of its height inside the list's on-screen bounds,
     * then plays the highest scorer if it is not already playing.
     */
    fun updateCurrentPlaying(
        recyclerView: RecyclerView,
        dy: Int
    ) {
        // A zero delta means nothing moved, so the current choice stands.
        if (dy != 0) {
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibilityPosition = linearLayoutManager.findFirstVisibleItemPosition()
            val lastVisibilityPosition = linearLayoutManager.findLastVisibleItemPosition()
            // These locals shadow the fields of the same name; the field is only read in the final
            // comparison.
            var currentPlayingPosition = -1
            var maxVisibilityPercents = -1
            val recyclerViewRect = Rect()
            // The list's global screen rectangle, so each child's global rectangle can be measured
            // against it.
            recyclerView.getGlobalVisibleRect(recyclerViewRect)
            val percentsVisibilityMap = mutableMapOf<Int, Int>()
            (firstVisibilityPosition..lastVisibilityPosition).forEach {
                val viewRect = Rect()
                // forEach is inline, so this return leaves the whole method: one visible position
                // without a laid-out view cancels the pass.
                val view = linearLayoutManager.findViewByPosition(it) ?: return
                view.getGlobalVisibleRect(viewRect)
                // Example: the list spans 0..1000 and a 700-high card shows 400..1000, so its
                // bottom reaches the list's bottom and it scores (1000-400)*100/700 = 85. A card
                // showing 0..400 with the same height scores (400-0)*100/700 = 57 through the
                // other branch.
                val visibilityPercent = if (viewRect.bottom >= recyclerViewRect.bottom) {
                    ((recyclerViewRect.bottom - viewRect.top) * 100) / linearLayoutManager.findViewByPosition(it)!!.height
                } else {
                    ((viewRect.bottom - recyclerViewRect.top) * 100) / linearLayoutManager.findViewByPosition(it)!!.height
                }
                // A card fully inside the list overshoots, for example bottom 500 with height 300
                // gives 166, so the score is capped at 100.
                percentsVisibilityMap[it] = if (visibilityPercent <= 100) visibilityPercent else 100
            }
            // The map keeps insertion order, which is ascending position, and the strict
            // comparison keeps the first of equal scores, so a tie goes to the upper card.
            for ((key, value) in percentsVisibilityMap) {
                if (maxVisibilityPercents < value) {
                    maxVisibilityPercents = value
                    currentPlayingPosition = key
                }
            }
            // A card that is already playing is not restarted.
            if (currentPlayingPosition != -1 && currentPlayingPosition != this.currentPlayingPosition) {
                playVideoAt(currentPlayingPosition)
            }
        }
    }

    var lastPosition: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are taken by hand from the app component before the view-model factory is
        // used.
        val g = App.appComponent
        localeUtils = g.localeUtilsProvider.get()
        navigator = g.navigatorProvider.get()
        fragmentRouter = g.permissionManagerProvider.get()
        viewModelFactory = g.viewModelFactoryProvider.get()
        val feedViewModel = ViewModelProvider(this, viewModelFactory).get(FeedViewModel::class.java)

        // Every new list goes to showProjects, which also decides the empty state.
        observe(feedViewModel.projectsMediator) { showProjects(it as List<Any>?) }
        // A like carries the card's position (only its like views redraw); a follow redraws all.
        observe(feedViewModel.likedState) {
            if (it is Int) feedAdapter.notifyItemChanged(it, "payload_like") else feedAdapter.notifyDataSetChanged()
        }
        observe(feedViewModel.followState) { feedAdapter.notifyDataSetChanged() }
        // After a delete, the current list is shown again.
        observe(feedViewModel.deleteState) { showProjects(feedViewModel.projectsMediator.value as List<Any>?) }
        observe(feedViewModel.refreshTrigger) { feedAdapter.notifyDataSetChanged() }
        // A report: the reason chosen from the complaint reasons is sent, and the user is told.
        observe(feedViewModel.complaintReasonsState) {
            showComplaintReasons(requireContext(), it) { complaint ->
                feedViewModel.reportProjectUseCase.execute(complaint) { result: Any? ->
                    (result as Either<*, *>).fold({ feedViewModel.errors.value = it as ErrorMessage }, { feedViewModel.reportState.value = it })
                }
            }
        }
        observe(feedViewModel.reportState) {
            Toast.makeText(requireContext(), StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_REPORT_PROJECT), Toast.LENGTH_SHORT).show()
        }
        // A load that ends (with or without cards) settles the spinner and the empty state.
        observe(feedViewModel.loadingState) { if (it != true) showProjects(feedViewModel.projectsMediator.value as List<Any>?) }
        // Any error stops the pull-to-refresh spinner before onEffect handles it.
        nonNull(feedViewModel.errors) {
            hideProgress()
            onEffect(it)
        }
        viewModel = feedViewModel
        // Tells the next onViewCreated to reset and load. onViewCreated clears it, so a view
        // rebuilt from the back stack keeps its data.
        needsInitialLoad = true
    }

    /**
     * Playback position of each card's video, keyed by the card's adapter position. releasePlayer
     * writes it and playVideoAt seeks to it.
     */
    private val savedPositions = mutableMapOf<Int, Long>()
    /**
     * One player and one surface view serve every card; playVideoAt reparents the view into
     * whichever card plays.
     */
    lateinit var videoPlayer: ExoPlayer
    lateinit var videoSurfaceView: PlayerView

    /**
     * Both factories are built in onViewCreated and used by playVideoAt to make each card's
     * progressive media source.
     */
    private lateinit var dataSourceFactory: DefaultHttpDataSource.Factory
    private lateinit var extractorsFactory: DefaultExtractorsFactory
    /**
     * Index within the playing card's media carousel. releasePlayer looks up the media holder at
     * this index and then resets it to 0.
     */
    var playerPosition = 0

    private lateinit var moreBottomSheetViewDataBinding: MoreBottomSheetBinding
    private lateinit var moreBottomSheet: BottomSheetDialog

    /**
     * References to the strip's first two tabs, taken after setTabsCompat has filled the strip.
     */
    private var allProjectsTab: TabLayout.Tab? = null
    private var subscriptionsTab: TabLayout.Tab? = null
    /**
     * Saved layout-manager states, one slot per tab, so switching tabs or pausing brings each list
     * back to where it was left.
     */
    private var allTabScrollState: Parcelable? = null
    private var subscriptionsTabScrollState: Parcelable? = null

    /**
     * Position of the tab selected at the last onPause. onResume reselects it, and onViewCreated
     * uses it to choose between the recommended and subscriptions feeds.
     */
    private var selectedTab = 0

    private var needsInitialLoad = false

    private var pendingSoundRestore = false

    /**
     * Must run after viewModel.currentTab is set, since everything here depends on it.
     */
    fun setupTabs() {
        val isChallenge = viewModel.currentTab == TabType.BY_CHALLENGE
        val isEvent = viewModel.currentTab == TabType.BY_EVENT
        // True only when the tab is neither BY_CHALLENGE nor BY_EVENT; then the tabs show, and the
        // back and action views hide.
        val isChallengeOrEvent = !isChallenge && !isEvent

        binding.tabs.visible(isChallengeOrEvent)
        binding.appBar.setTabsVisible(isChallengeOrEvent)

        val isBackVisible = !isChallengeOrEvent
        binding.appBar.isBackVisible = isBackVisible
        // Back and action views appear only while the search view is collapsed (iconified), so an
        // open search keeps them hidden.
        binding.appBar.backView
            .visible(isBackVisible && binding.appBar.searchView.isIconified)

        binding.appBar.isActionVisible = isBackVisible
        binding.appBar.actionView
            .visible(isBackVisible && binding.appBar.searchView.isIconified)
        binding.appBar.setOnButton1ClickListener(AppBarListener(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards the lateinit player, which exists only once onViewCreated has run.
        if (::videoPlayer.isInitialized)
            videoPlayer.release()
    }

    /**
     * Needs the player from onViewCreated. Finds the playing card's media holder through
     * currentPlayingPosition and playerPosition; when either holder is not laid out, the view
     * steps are skipped but playback still stops.
     */
    fun releasePlayer() {
        val projectPos =
            binding.projects.findViewHolderForAdapterPosition(currentPlayingPosition) as? ProjectViewHolder
        val mediaPos =
            projectPos?.mediaRecyclerView?.findViewHolderForAdapterPosition(playerPosition) as? MediaViewHolder
        // The player is unbound from the card's video view and the preview image is shown again,
        // so a still frame replaces the video.
        mediaPos?.binding?.projectVideoView?.player = null
        mediaPos?.let {
            it.binding.videoPreview.visible(true)
        }
        // Stored under the card's position so playVideoAt can resume the video from here later.
        savedPositions[currentPlayingPosition] = videoPlayer.currentPosition
        currentPlayingPosition = -1
        playerPosition = 0
        // stop leaves the player reusable; only onDestroy and a rebuilt view release it.
        videoPlayer.stop()
    }

    /**
     * Stops any video, then gathers the view holders of the visible positions for refreshLikes;
     * positions without a laid-out holder are skipped.
     */
    fun updateVisibleItems(view: RecyclerView) {
        releasePlayer()
        val linearLayoutManager = view.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        view.getGlobalVisibleRect(Rect())
        val children = ArrayList<RecyclerView.ViewHolder>()
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            view.findViewHolderForAdapterPosition(position)?.let { children.add(it) }
        }

        refreshLikes(children)
    }

    /**
     * Plays the first video of the card at position, taking the URL from the view model's list and
     * the view from the card's carousel.
     */
    fun playVideoAt(position: Int) {
            if (currentPlayingPosition != -1) {
                releasePlayer()
            }
            // With no list yet, or a list of another type, the method ends without playing
            // anything.
            val projectData = viewModel.projectsMediator.value as? List<ChallengeProjectData> ?: return
            if (projectData.isEmpty()) return

            // проверка: есть ли видео среди медиа проекта
            val indexOfTypeVideo = projectData.getOrNull(position)?.media?.indexOfFirst { it.isVideo }
            // null means there is no card at that position; -1 means the card has no video.
            if (indexOfTypeVideo == null || indexOfTypeVideo == -1) return
            // Both lookups take the first video item, so the URL and the carousel index refer to
            // the same media.
            val videoUrl = projectData.getOrNull(position)?.media?.find { it.isVideo }?.url ?: ""
            val videoSource =
                ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(
                    MediaItem.fromUri(videoUrl.toUri())
                )
            // The source is set and prepared before the card's views are checked.
            videoPlayer.setMediaSource(videoSource)
            videoPlayer.prepare()

            val holder =
                binding.projects.findViewHolderForAdapterPosition(position) as? ProjectViewHolder

            // проверка на медиа нулл и медиа не из списка видео-файлов (просто картинка)
            val holderOfProject = holder ?: return
            val mediaRecyclerView = holderOfProject.mediaRecyclerView
            val mediaAdapter = mediaRecyclerView.adapter as? MediaAdapter
            val mediaArea =
                mediaRecyclerView.findViewHolderForAdapterPosition(indexOfTypeVideo) as? MediaViewHolder
            // The video's page is not laid out in the card's carousel, so the player is released
            // and nothing is attached.
            if (mediaArea == null) {
                releasePlayer()
                return
            } else {
                // The player is attached only while the carousel shows the video's page; on any
                // other page it is released.
                val view = mediaAdapter?.currentPosition == indexOfTypeVideo
                if (view) {
                    // The shared view is removed from its previous card first, since a view can
                    // have only one parent. Index 0 places it beneath the container's other
                    // children.
                    videoSurfaceView.removeFromParent()

                    mediaArea.binding.playerContainer.addView(videoSurfaceView, 0)

                    videoSurfaceView.player = videoPlayer
                    mediaArea.binding.projectVideoView.player = videoPlayer
                    mediaArea.attachPlayer()

                        // Resumes where this card was last stopped; a card never played starts
                        // from the beginning.
                        val savedPos = savedPositions[position]
                      if (savedPos != null) {
                          videoPlayer.seekTo(savedPos)
                      }
                    videoPlayer.setPlayWhenReady(true)
                    videoPlayer.play()
                    // Применяем сохраненное состояние звука
                    val authorPrefs = viewModel.preferenceStore
                    // Sound is off unless the stored flag is true: volume 1 when enabled, 0
                    // (muted) otherwise.
                    val isEnabledSound = authorPrefs.prefs.getBoolean("is_sound_enabled", false)
                    val status = if (isEnabledSound) 1f else 0f

                    videoPlayer.setVolume(status)

                    // Сохраняем новый индекс
                    currentPlayingPosition = position
                } else {
                    releasePlayer()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Saved for onResume and for the tab choice in onViewCreated.
        selectedTab = binding.tabs.selectedTabPosition
        // Сохраняем позицию прокрутки текущей вкладки
        if (binding.tabs.selectedTabPosition == 1) {
            subscriptionsTabScrollState = (binding.projects.layoutManager as LinearLayoutManager).onSaveInstanceState()
        } else {
            allTabScrollState = (binding.projects.layoutManager as LinearLayoutManager).onSaveInstanceState()
        }
        // Playback stops whenever the screen pauses, and the position is saved for later.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The second argument also updates the strip's indicator to the restored tab.
        binding.tabs.selectTab(binding.tabs.getTabAt(selectedTab), true)
        // Setting the value to itself makes LiveData emit it again, so the projectsMediator
        // observer redraws the current list.
        viewModel.projectsMediator.value = viewModel.projectsMediator.value

        // The adapter's enabled flag follows the stored sound setting.
        feedAdapter.enabled = viewModel.preferenceStore.prefs.getBoolean("is_sound_enabled", false)
        pendingSoundRestore = false
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen stops the video and refreshes the visible cards' likes.
        updateVisibleItems(binding.projects)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first view of this fragment instance starts from a reset view model.
        if (needsInitialLoad) {
            viewModel.reset()
        }
        setupBaseViews()

        // Bundle.getLong returns 0 for a missing key, so the > 0 test below, not the null check,
        // identifies a challenge feed.
        val challengeId = arguments?.getLong("feed_challenge_id")
        //  Получение event_ids из аргументов
        val eventIds = arguments?.getLongArray("event_ids")?.toList()

        // Установить начальное значение, все проекты - вкладка 0, подписки - вкладка 1
        var tabType: TabType
        if (challengeId != null && challengeId > 0) {

            tabType = TabType.BY_CHALLENGE
        } else if (!eventIds.isNullOrEmpty()) {

            tabType = TabType.BY_EVENT

        } else {
            // Outside a challenge or event feed, the tab saved at the last pause decides: 0 is
            // recommended, any other position is subscriptions.
            when (selectedTab) {
                0 -> {

                    tabType = TabType.RECOMMENDED
                }
                else -> {
                    // Для остальных вкладок - подписки

                    tabType = TabType.SUBSCRIPTIONS
                }
            }
        }
        // Set before the load and setupTabs, since both depend on it.
        viewModel.currentTab = tabType
        if (needsInitialLoad) {
            viewModel.loadProjects(eventIds, challengeId, false, 0)
        }
        setupTabs()

        // The strip gets its two tabs first (the layout's TabItems stand outside it).
        binding.tabs.setTabsCompat()

        // 🔹 СОХРАНЕНИЕ ССЫЛОК НА ТАБЫ
        allProjectsTab = binding.tabs.getTabAt(0)
        subscriptionsTab = binding.tabs.getTabAt(1)


        allProjectsTab?.text = StringResolver.resolve(requireContext(), StringKey.FEED__TAB_ALL_PROJECTS)
        subscriptionsTab?.text = StringResolver.resolve(requireContext(), StringKey.FEED__TAB_SUBSCRIPTIONS)

        // Tags let tab listeners tell the two tabs apart without relying on their positions.
        allProjectsTab?.tag = "all"
        subscriptionsTab?.tag = "subscription"

        // Подписываемся на изменение таба
        binding.tabs.addOnTabSelectedListener(FeedTabListener(1, this))

        binding.projects.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list's own size does not depend on its items, so adapter changes skip a full
            // relayout.
            setHasFixedSize(true)

            adapter = feedAdapter
            // Saved scroll state is held back until the adapter has items, so a restore is not
            // lost on the empty list submitted next.
            feedAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            feedAdapter.submitList(emptyList())

            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    ResourcesCompat.getDrawable(resources, R.drawable.divider_feed, requireContext().theme)
                        ?.let { setDrawable(it) }
                }
            )

            addOnScrollListener(InfiniteScrollListener(this, this@FeedFragment, 1))
            onFlingListener = ParticipantLeftHandler(this, 0)


            // коллбэки
            feedAdapter.setCallbacks(
                FeedCallbacks(this@FeedFragment, 0),
                FeedCallbacks(this@FeedFragment, 1),
                FeedCallbacks(this@FeedFragment, 2),
                FeedCallbacks(this@FeedFragment, 3),
                FeedCallbacks(this@FeedFragment, 4),
                FeedCallbacks(this@FeedFragment, 5),
                FeedActionCallbacks(this@FeedFragment, 0),
                FeedActionCallbacks(this@FeedFragment, 1)
            )
        }

        // обновление ленты свайпом
        binding.swipeRefresh.setOnRefreshListener(FeedRefreshListener(this))

        binding.addProjectFab.text = StringResolver.resolve(requireContext(), StringKey.FEED__BTN_ADD_PROJECT)

        // When the argument is missing, an empty string is passed to fromKey.
        val challengeState = ArchiveStatus.fromKey(
            arguments?.getString("challenge_state_key") ?: ""
        )

        // показ FAB в ФИДе только при просмотре ЕГО из Чалленджа
        if (viewModel.currentTab == TabType.BY_CHALLENGE &&
            challengeState != ArchiveStatus.IN_ARCHIVE) {
            // The add-project button appears only in a challenge's feed whose state is not
            // IN_ARCHIVE; setupBaseViews hides it everywhere else.
            binding.addProjectFab.visible(true)
            // обработчик кнопки добавления проекта
            binding.addProjectFab.setOnClickListener(ClickListenerFactory(28, this@FeedFragment))

            // онбординг FAB
            if (viewModel.preferenceStore.prefs.getBoolean("option_coins_enable_code", false) &&
                viewModel.preferenceStore.isOnBoardingStepMissing(OnBoardingStep.ON_BOARDING_FEED)
            ) {
                binding.onboardingTooltip.setText(StringResolver.resolve(requireContext(), StringKey.FEED__TOOLTIP_ONBOARD))
                binding.onboardingTooltip.root.visible(true)
                binding.onboardingTooltip.root.setOnClickListener(FeedClickListener(2))
                ONBOARDING_TIMER(10000L, this, 3).start()
                // The step is recorded right after the tooltip is shown, so it appears only once.
                viewModel.preferenceStore.addOnBoardingStep(OnBoardingStep.ON_BOARDING_FEED)
            }
        }

        // The sheet is built once per view and is refilled on each open by showMoreSheet.
        moreBottomSheetViewDataBinding = MoreBottomSheetBinding.inflate(layoutInflater, binding.bottomSheetContainer)
        moreBottomSheet = BottomSheetDialog(requireContext()).apply {
            setContentView(moreBottomSheetViewDataBinding.root as ConstraintLayout)
        }

        binding.appBar.apply {
            setTitle(StringResolver.resolve(requireContext(), StringKey.FEED__TITLE))
            setOnBackClickListener(AppBarListener(this@FeedFragment, 0))
        }

        binding.emptyTitle.text = StringResolver.resolve(requireContext(), StringKey.FEED__EMPTY_TITLE)
        binding.emptySubtitle.text = StringResolver.resolve(requireContext(), StringKey.FEED__EMPTY_SUBTITLE)

        // From here on, a view rebuilt from the back stack neither resets nor reloads.
        needsInitialLoad = false

        // Bound to viewLifecycleOwner, so the listener is dropped with this view and registered
        // again on the next onViewCreated.
        requireActivity().supportFragmentManager.setFragmentResultListener("fragment_result", viewLifecycleOwner, FeedRefreshListener(this))

        // This factory only serves the player builder; playVideoAt sets its own progressive
        // sources built from dataSourceFactory and extractorsFactory.
        val mediaSourceFactory = DefaultMediaSourceFactory(requireContext(), DefaultExtractorsFactory())
        dataSourceFactory = DefaultHttpDataSource.Factory()
        extractorsFactory = DefaultExtractorsFactory()
        // A player left from an earlier view of this fragment is released before a new one is built.
        if (::videoPlayer.isInitialized)
            videoPlayer.release()
        videoPlayer = ExoPlayer.Builder(requireContext())
            .apply {
                setMediaSourceFactory(mediaSourceFactory)
            }
            .build()
        // No playback controls are drawn over the cards; the view only renders the shared player.
        videoSurfaceView = PlayerView(requireContext(), null).also {
            it.player = videoPlayer
            it.useController = false
        }

        // Repeat-all mode, so the video loops.
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL)
        // The listener gets this fragment, so it can reach the fields that track the playing card.
        videoPlayer.addListener(FeedPlayerStateListener(this@FeedFragment))

    }

    /**
     * Starts a fresh load of the first page with no event or challenge ids unless one is already
     * running, then stops any video and refreshes likes through updateVisibleItems.
     */
    override fun onPostStart() {
        if (!viewModel.isLoading) {
            viewModel.reset()
            viewModel.loadProjects(null, null, false, 0)
        }

        updateVisibleItems(binding.projects)
    }

    /**
     * Only the pull-to-refresh spinner counts as progress here.
     */
    override fun hideProgress() {binding.swipeRefresh.isRefreshing = false}

    /** Whether the add-project button shows its text (InfiniteScrollListener shrinks it at the top). */
    var isFabExtended = false

    /**
     * The screen's views before any data: no empty state, no tooltip, no add-project button (a
     * challenge's feed shows it below), no spinner.
     */
    private fun setupBaseViews() {
        binding.emptyTitle.visible(false)
        binding.emptySubtitle.visible(false)
        binding.onboardingTooltip.root.visible(false)
        binding.addProjectFab.visible(false)
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Shows the current tab's cards, or the empty state when it has none.
     */
    fun showProjects(projects: List<Any>?) {
        // hideProgress runs first, so any delivered list, even an empty one, ends the
        // pull-to-refresh spinner.
        hideProgress()
        feedAdapter.submitList(projects)
        // An empty list during a load shows no empty state; the loadingState observer calls this
        // again once the load ends.
        val empty = projects.isNullOrEmpty() && !viewModel.isLoading
        binding.emptyTitle.visible(empty)
        binding.emptySubtitle.visible(empty)
    }

    /** Keeps where the list of the tab at tabPosition was left. */
    fun saveScroll(tabPosition: Int) {
        val state = binding.projects.layoutManager?.onSaveInstanceState()
        // Slot 1 is subscriptions; any other position, 0 included, uses the all-projects slot.
        if (tabPosition == 1) subscriptionsTabScrollState = state else allTabScrollState = state
    }

    /** Brings the list of the tab at tabPosition back to where it was left. */
    fun restoreScroll(tabPosition: Int) {
        val state = if (tabPosition == 1) subscriptionsTabScrollState else allTabScrollState
        // When no state was saved for that tab, the list is left as it is.
        state?.let { binding.projects.layoutManager?.onRestoreInstanceState(it) }
    }

    /**
     * The sheet of a card: share, follow or unfollow its author (not on own projects), report, and
     * delete (own projects only).
     */
    fun showMoreSheet(project: ChallengeProjectData, position: Int) {
        val sheet = moreBottomSheetViewDataBinding
        val context = requireContext()
        val ownUserId = viewModel.preferenceStore.userId.orEmpty()
        // Own projects are found by comparing the author's id with the stored user id.
        val own = project.author.id == ownUserId
        // A null follow flag counts as not followed.
        val followed = project.author.isFollowed == true
        sheet.shareButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_SHARE)
        sheet.subscribeButton.text = StringResolver.resolve(
            context, if (followed) StringKey.FEED__BS_BTN_UNSUBSCRIBE else StringKey.FEED__BS_BTN_SUBSCRIBE
        )
        sheet.reportButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_REPORT)
        sheet.deleteButton.text = StringResolver.resolve(context, StringKey.FEED__BS_BTN_DELETE)
        sheet.cancelButton.text = StringResolver.resolve(context, StringKey.COMMON_DIALOG__BTN_CANCEL)
        // Follow and report are offered only on others' projects, and delete only on one's own.
        sheet.subscribeButton.visible(!own)
        sheet.reportButton.visible(!own)
        sheet.deleteButton.visible(own)
        // Listeners are set again on every open, so the reused sheet acts on this card and
        // position; each one closes the sheet before acting.
        sheet.shareButton.setOnClickListener {
            moreBottomSheet.dismiss()
            FeedCallbacks(this, 2).invoke(project, position)
        }
        sheet.subscribeButton.setOnClickListener {
            moreBottomSheet.dismiss()
            // The view model gets the stored user id along with the card and its position.
            viewModel.toggleFollowAuthor(project, position, ownUserId)
        }
        sheet.reportButton.setOnClickListener {
            moreBottomSheet.dismiss()
            FeedCallbacks(this, 3).invoke(project, position)
        }
        sheet.deleteButton.setOnClickListener {
            moreBottomSheet.dismiss()
            FeedCallbacks(this, 4).invoke(project, position)
        }
        sheet.cancelButton.setOnClickListener { moreBottomSheet.dismiss() }
        moreBottomSheet.show()
    }
}
