/*
 * Runs a search screen with challenges, projects and users tabs; each list follows LiveData from
 * SearchPresenter, and its adapter and listeners get callback objects bound to this fragment.
 * onCreate wires the dependencies and observers and picks the starting tab, while onViewCreated
 * inflates the three pages, builds the adapters and creates one ExoPlayer and one PlayerView that
 * move between project rows. Given a scroll delta, selectMostVisibleItem asks playVideoAt to play
 * the most visible project, and playVideoAt and stopVideo share playingPosition and
 * savedPlaybackPositions. onPause stores tab and scroll state in the presenter and stops playback,
 * and onDestroyView releases the player.
 */
package online.torterio.ui.search

import online.torterio.helper.visible
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.sync.BaseMvvmFragment
import base.setQueryListener
import app.core2.ToolbarHolder
import app.core.PolymorphicHolder
import app.ui.callbacks.SearchSkillsCallbacks
import challenges.ChallengesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import app.databinding.SearchBindingBase
import core.SearchVisibilityState
import extensions.observe
import extensions.nonNull
import ik.setupTabs
import app.feed.FeedAdapter
import feed.ParticipantLeftHandler
import app.feed.MediaAdapter
import app.feed.ProjectViewHolder
import app.feed.MediaViewHolder
import focus.SearchFocusListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.SearchCloseListener
import localization.StringKey
import localization.StringResolver
import app.projects.model.ChallengeProjectData
import online.torterio.R
import online.torterio.app.App
import search.SearchCallback
import search.SearchEventCallback
import app.search.DelayedTabSelect
import app.search.SearchPresenter
import app.search.SearchQueryListener
import app.search.SearchScrollListener
import sheets.MoreBottomSheetBinding
import tabs.TabSelectedListener
import model.SearchType
import users.FollowListCallbacks
import online.torterio.ui.users.GlobalUserSearchAdapter
import util.removeFromParent

class SearchFragment : BaseMvvmFragment<SearchBindingBase, SearchPresenter>() {

    /**
     * Set in onCreate through ViewModelProvider, so the same presenter outlives view recreation
     * and keeps selectedPosition and the saved list states across it.
     */
    override lateinit var viewModel: SearchPresenter

    lateinit var searchTabs: TabLayout

    /**
     * Nullable because getTabAt returns null when the layout has fewer tabs than the index asked
     * for; onViewCreated checks each one before use.
     */
    var challengesTab: TabLayout.Tab? = null
    var projectsTab: TabLayout.Tab? = null
    var usersTab: TabLayout.Tab? = null

    /**
     * Each holder is built from the page root and then two views: the second argument comes back
     * as target and the third as holder. For challenges the RecyclerView is target, while for
     * projects and users it is holder, and the empty-result view sits in the other slot.
     */
    lateinit var challengesViewBinding: PolymorphicHolder
    lateinit var projectsViewBinding: PolymorphicHolder
    lateinit var usersViewBinding: PolymorphicHolder

    @JvmField
    var countDownTimer: CountDownTimer? = null

    lateinit var moreBottomSheetViewBinding: MoreBottomSheetBinding
    lateinit var moreBottomSheet: BottomSheetDialog

    /**
     * One player and one PlayerView serve the whole projects list: playVideoAt moves the view into
     * the row being played and stopVideo detaches the player. Both are built again in
     * onViewCreated.
     */
    lateinit var videoPlayer: ExoPlayer
    lateinit var videoSurfaceView: PlayerView
    /**
     * Used by playVideoAt to build a ProgressiveMediaSource for each project video.
     */
    lateinit var dataSourceFactory: DefaultHttpDataSource.Factory
    lateinit var extractorsFactory: DefaultExtractorsFactory

    lateinit var challengesRv: RecyclerView
    lateinit var projectsRv: RecyclerView
    lateinit var usersRv: RecyclerView

    @LayoutRes
    override val layoutId = R.layout.fragment_search


    val challengesAdapter = ChallengesAdapter()
    /**
     * Lazy, so the FeedAdapter is created on the first read of value, which happens in
     * onViewCreated before the list is attached.
     */
    val projectsAdapter: Lazy<FeedAdapter> = lazy { FeedAdapter() }
    val usersAdapter = GlobalUserSearchAdapter()

    @JvmField
    var searchQuery = ""
    /**
     * Adapter position in the projects list of the row that owns the player, or -1 when nothing
     * plays. playVideoAt sets it only once playback is attached, and stopVideo resets it.
     */
    @JvmField
    var playingPosition = -1
    /**
     * Keyed by projects-list adapter position, with values in milliseconds from
     * ExoPlayer.currentPosition. playVideoAt seeks back to the stored value, so a row that scrolls
     * away and back resumes instead of restarting.
     */
    val savedPlaybackPositions = mutableMapOf<Int, Long>() // Сохраняем позиции воспроизведения
    /**
     * A fragment field rather than view state, so the keyboard and the expanded search view in
     * onViewCreated happen only for the first view this instance creates.
     */
    var firstResume = true

    companion object {
        /**
         * Zero serves both as the no-movement value tested in selectMostVisibleItem and as the
         * challenges tab index given to its scroll listener.
         */
        const val initialIndex = 0
        /**
         * Picks the project row with the largest visible share and starts its video; y is the
         * scroll delta.
         */
        fun selectMostVisibleItem(y: Int, v: RecyclerView, f: SearchFragment) {

            // Any nonzero delta passes this check, upward as well as downward.
            val isScrollingDown = y != initialIndex
            if (!isScrollingDown) return

            // Other layout managers end the pass here, which is one reason onViewCreated gives the
            // projects list a LinearLayoutManager.
            val layoutManager = v.layoutManager as? LinearLayoutManager ?: return
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            val recyclerRect = Rect()
            // Both rectangles are in screen coordinates and clipped to what is actually shown, so
            // the percentages below compare visible parts only.
            v.getGlobalVisibleRect(recyclerRect)

            val visibilityMap = mutableMapOf<Int, Int>() // Map<position, visibility%>

            for (i in firstVisible..lastVisible) {
                // A missing view for any position in the visible range abandons the whole pass
                // rather than skipping that one position.
                val itemView = layoutManager.findViewByPosition(i) ?: return
                val itemRect = Rect()
                itemView.getGlobalVisibleRect(itemRect)

                // Вычисляем процент видимости (0-100)
                val visiblePercent = if (itemRect.bottom >= recyclerRect.bottom) {
                    // Виден только верхний край элемента
                    ((recyclerRect.bottom - itemRect.top) * 100) / itemView.height
                } else {
                    // Виден нижний край элемента
                    ((itemRect.bottom - recyclerRect.top) * 100) / itemView.height
                }.coerceAtMost(100)

                // Example: with the list spanning 0 to 1000 and an item 400 tall whose top is at
                // 800, its clipped bottom is 1000, so the first branch gives (1000 - 800) * 100 /
                // 400 = 50. An item spanning -200 to 200 clips to 0..200 and takes the else
                // branch: (200 - 0) * 100 / 400 = 50.
                visibilityMap[i] = visiblePercent
            }

            // Находим позицию с максимальной видимостью
            val mostVisiblePosition =
                visibilityMap.entries.filter { it.value > -1 }.maxByOrNull { it.value }?.key
                    ?: RecyclerView.NO_POSITION

            // Если нашли новую позицию с контентом и она отличается от текущей
            if (mostVisiblePosition != RecyclerView.NO_POSITION &&
                mostVisiblePosition != f.playingPosition
            ) {

                // On a tie, maxByOrNull keeps the first entry, so the upper of two equally visible
                // rows wins; negative percentages were filtered out. A row that is already playing
                // is not restarted.
                f.playVideoAt(mostVisiblePosition)
            }
        }
    }

    /**
     * Dependencies come from the application component before the presenter is created, because
     * ViewModelProvider needs the factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = App.appComponent
        localeUtils = appComponent.localeUtilsProvider.get()
        navigator = appComponent.navigatorProvider.get()
        fragmentRouter = appComponent.permissionManagerProvider.get()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchPresenter::class.java)
        // Every presenter stream goes to a SearchSkillsCallbacks built with this fragment and its
        // own integer; errors alone goes through nonNull instead of observe.
        observe(viewModel.challengesLiveData, SearchSkillsCallbacks(5, this))
        observe(viewModel.projectsLiveData, SearchSkillsCallbacks(6, this))
        observe(viewModel.usersLiveData, SearchSkillsCallbacks(7, this))
        observe(viewModel.selectionEvents, SearchSkillsCallbacks(8, this))
        observe(viewModel.followResultEvents, SearchSkillsCallbacks(9, this))
        observe(viewModel.followEvents, SearchSkillsCallbacks(10, this))
        observe(viewModel.likeEvents, SearchSkillsCallbacks(11, this))
        observe(viewModel.reportEvents, SearchSkillsCallbacks(12, this))
        observe(viewModel.deleteEvents, SearchSkillsCallbacks(13, this))
        observe(viewModel.projectClickEvents, SearchSkillsCallbacks(2, this))
        observe(viewModel.complaintReasonsLiveData, SearchSkillsCallbacks(3, this))
        nonNull(viewModel.errors, SearchSkillsCallbacks(4, this))
        // Filled only when the presenter has no value yet, so a presenter kept across recreation
        // holds the user's last tab instead of falling back to the search_type argument.
        if (viewModel.selectedPosition == null) {
            viewModel.selectedPosition = SearchType.fromKey(arguments?.getString("search_type")).index()
        }
    }

    /**
     * Detaches the player from the media item at index 0 of the playing row and shows that item's
     * preview again, then records where playback stopped and stops it. When the row has no holder,
     * the safe calls skip the view work, but the position is still saved and the player still
     * stops.
     */
    fun stopVideo() {
        val holder = (projectsViewBinding.holder as RecyclerView).findViewHolderForAdapterPosition(playingPosition) as? ProjectViewHolder
        val mediaRv = holder?.mediaRecyclerView
        val mediaHolder = mediaRv?.findViewHolderForAdapterPosition(0) as? MediaViewHolder

        mediaHolder?.binding?.projectVideoView?.player = null
        mediaHolder?.binding?.videoPreview?.visible(true)
        // Saved before playingPosition is cleared, since the key is the row being stopped.
        savedPlaybackPositions[playingPosition] = videoPlayer.currentPosition
        playingPosition = -1
        videoPlayer.stop()
    }

    /**
     * Stops any current video, then plays the first video of the project at position, but only if
     * its row is laid out and its media pager shows that video. Example: media of [image, video,
     * video] gives mediaPosition 1 and the URL of element 1, and playback starts only if the
     * pager's currentPosition is 1; otherwise the just-prepared source is stopped again.
     */
    @UnstableApi
    fun playVideoAt(position: Int) {

        if (playingPosition != -1) {
            stopVideo()
        }

        // An empty or missing projects list ends the call here.
        if ((viewModel.projectsLiveData.value as? List<*>).isNullOrEmpty()) return
        val feedData = (viewModel.projectsLiveData.value as? List<ChallengeProjectData>)?.get(position)
        val mediaPosition = feedData?.media?.indexOfFirst { it.isVideo }

        // Projects without any video media end here, leaving the player stopped.
        if (mediaPosition == null || mediaPosition == -1) return
        val project = feedData!!.media.firstOrNull { it.isVideo }
        val videoUrl = project?.url ?: ""

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        // The source is set and prepared before the row is looked up, so loading begins even when
        // the row turns out to be unavailable.
        videoPlayer.setMediaSource(mediaSource)
        videoPlayer.prepare()
        val viewHolder = (projectsViewBinding.holder as RecyclerView).findViewHolderForAdapterPosition(position) as? ProjectViewHolder ?: return

        val mediaRv = viewHolder.mediaRecyclerView

        val adapter = mediaRv.adapter as? MediaAdapter
        val holder = mediaRv.findViewHolderForAdapterPosition(mediaPosition) as? MediaViewHolder

        // The media page is not laid out, so the freshly prepared source is stopped.
        if (holder == null) {
            stopVideo()
            return
        }

        if (adapter?.currentPosition == mediaPosition) {

            // The single PlayerView must leave its previous parent before it can be added here,
            // since a view has only one parent; index 0 draws it beneath the container's other
            // children.
            videoSurfaceView.removeFromParent()
            holder.binding.playerContainer.addView(videoSurfaceView,0)
            videoSurfaceView.player = videoPlayer
            holder.binding.projectVideoView.player = videoPlayer
            holder.attachPlayer()
            // Resumes from the position stopVideo saved for this row, if there is one.
            val savedPosition = savedPlaybackPositions[position]
            savedPosition?.let {
                videoPlayer.seekTo(it)
            }
            videoPlayer.playWhenReady = true
            videoPlayer.playWhenReady = true
            // Volume follows the sound preference each time a video starts.
            val isSoundEnabled = viewModel.preferenceStore.isSoundOn
            videoPlayer.volume = if (isSoundEnabled) 1.0f else 0f
            // Recorded last, so a row counts as playing only once the player is attached to it.
            playingPosition = position

        } else {
            stopVideo()
        }
    }

    /**
     * Stores the selected tab and the projects and users scroll states in the presenter, which
     * outlives the view, then stops playback and passes the projects rows still on screen to
     * FeedAdapter.refreshLikes.
     */
    override fun onPause() {
        super.onPause()
        viewModel.selectedPosition = searchTabs.selectedTabPosition

        val state = projectsRv.layoutManager as? LinearLayoutManager?
        this.viewModel.savedListState = state?.onSaveInstanceState()

        val listState = usersRv.layoutManager as? LinearLayoutManager
        this.viewModel.savedDetailState = listState?.onSaveInstanceState()

        stopVideo()

        // Unlike the safe casts above, this cast throws for any other layout manager;
        // onViewCreated always installs a LinearLayoutManager on the projects list.
        val layoutManager = projectsRv.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        val recyclerRect = Rect()
        projectsRv.getGlobalVisibleRect(recyclerRect)

        val visibleChildren = mutableListOf<RecyclerView.ViewHolder>()

        // Positions in the visible range that have no bound holder are skipped.
        for (i in firstVisibleItem..lastVisibleItem) {
            projectsRv.findViewHolderForAdapterPosition(i)?.let { visibleChildren.add(it) }
        }

        FeedAdapter.refreshLikes(ArrayList(visibleChildren))

        stopVideo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on lifecycleScope, so the delayed focus and tab reselection are dropped if the
        // fragment is destroyed within the 100 ms.
        lifecycleScope.launch {
            delay(100)
            (challengesViewBinding.target as View).requestFocus()
            searchTabs.getTabAt(searchTabs.selectedTabPosition)?.select()
        }
        // The projects adapter's enabled flag is set from the sound preference on every resume,
        // picking up a change made while paused.
        projectsAdapter.value.enabled = viewModel.preferenceStore.isSoundOn
        // Writing each value back to itself makes LiveData dispatch it again, so the observers
        // rebuild their lists with the current settings.
        viewModel.challengesLiveData.value = viewModel.challengesLiveData.value
        viewModel.projectsLiveData.value = viewModel.projectsLiveData.value
        viewModel.usersLiveData.value = viewModel.usersLiveData.value
    }

    override fun onDestroyView() {
        // The player is built again in onViewCreated, so this one is released with the view.
        videoSurfaceView.player = null
        videoPlayer.release()
        super.onDestroyView()
    }

    /**
     * Builds the search view listeners, the three tab pages, the adapters and the video player;
     * all of this is redone for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A shared visibility flag handed to the query listener, starting as visible.
        val visibility = SearchVisibilityState()
        visibility.value = true
        val binding = binding
        val v = binding.searchView
        val firstResume = this.firstResume
        // Only for the first view of this instance: show the keyboard for whatever already has
        // focus and expand the search view.
        if (firstResume) {
            val focus = v.findFocus()
            if (focus != null) {
                showKeyboardFor(focus)
            }
            this.firstResume = false
            v.isIconified = false
        }

        v.setOnQueryTextFocusChangeListener(SearchFocusListener(2, this))

        v.setOnCloseListener(SearchCloseListener(v, this))

        v.setOnQueryTextListener(SearchQueryListener(this, visibility))

        // Pages are inflated without attaching to tabContainer; each required view is checked, and
        // a missing one throws with its resource name.
        val challengesViewBinding = layoutInflater.inflate(R.layout.fragment_search_challenges, binding.tabContainer, false)
        val challengesRec: RecyclerView = challengesViewBinding.findViewById(R.id.challengesRv)
            ?: throw NullPointerException("Missing required view with ID: ".plus(challengesViewBinding.resources.getResourceName(R.id.challengesRv)))
        val challengesEmptySearchView : View = challengesViewBinding.findViewById(R.id.emptySearchResultView)
            ?: throw NullPointerException("Missing required view with ID: ".plus(challengesViewBinding.resources.getResourceName(R.id.emptySearchResultView)))
        // The challenges page passes its RecyclerView second, while the other two pages pass their
        // empty-result view second; every later read of target and holder follows that order.
        this.challengesViewBinding = PolymorphicHolder(challengesViewBinding as ConstraintLayout, challengesRec, ToolbarHolder.create(challengesEmptySearchView), 19)
        val projectsViewBinding = layoutInflater.inflate(R.layout.fragment_search_projects, binding.tabContainer, false)
        val projectsEmptySearchView = projectsViewBinding.findViewById<View>(R.id.emptySearchResultView)?: throw NullPointerException("Missing required view with ID: ".plus(projectsViewBinding.resources.getResourceName(R.id.emptySearchResultView)))
        val projectsRecyclerView = projectsViewBinding.findViewById<RecyclerView>(R.id.projectsRv) ?: throw NullPointerException("Missing required view with ID: ".plus(projectsViewBinding.resources.getResourceName(R.id.projectsRv)))
        this.projectsViewBinding = PolymorphicHolder(projectsViewBinding as ConstraintLayout,
            ToolbarHolder.create(projectsEmptySearchView), projectsRecyclerView, 19)

        val usersViewBinding = layoutInflater.inflate(R.layout.fragment_search_users, binding.tabContainer, false)
        val usersEmptySearchView = usersViewBinding.findViewById<View>(R.id.emptySearchResultView) ?: throw NullPointerException("Missing required view with ID: ".plus(usersViewBinding.resources.getResourceName(R.id.emptySearchResultView)))
        val usersRecyclerView = usersViewBinding.findViewById<RecyclerView>(R.id.usersRv)?:throw NullPointerException("Missing required view with ID: ".plus(usersViewBinding.resources.getResourceName(R.id.usersRv)))
        this.usersViewBinding = PolymorphicHolder(usersViewBinding as ConstraintLayout, ToolbarHolder.create(usersEmptySearchView), usersRecyclerView, 20)

        challengesRv = this.challengesViewBinding.target as RecyclerView
        projectsRv = this.projectsViewBinding.holder as RecyclerView
        usersRv = this.usersViewBinding.holder as RecyclerView

        searchTabs = binding.searchTabs
        // Tabs are looked up by index 0 to 2 and tagged with a string name before setupTabs runs.
        this.challengesTab = this.searchTabs.getTabAt(0)
        challengesTab?.setTag("challenges")
        projectsTab = this.searchTabs.getTabAt(1)
        projectsTab?.setTag("projects")
        usersTab = this.searchTabs.getTabAt(2)
        usersTab?.setTag("users")
        this.searchTabs.setupTabs()
        // Each present tab gets a localized content description for accessibility.
        if (this.challengesTab != null) {
            val tab = challengesTab
            val description = StringResolver.resolve(this.requireContext(), StringKey.SEARCH__TAB_CHALLENGES)
            tab?.setContentDescription(description)
        }

        if (this.projectsTab != null) {
            val tab = projectsTab
            val description = StringResolver.resolve(this.requireContext(), StringKey.SEARCH__TAB_PROJECTS)
            tab?.setContentDescription(description)
        }

        if (this.usersTab != null) {
            val tab = usersTab
            val description = StringResolver.resolve(this.requireContext(), StringKey.SEARCH__TAB_USERS)
            tab?.setContentDescription(description)
        }

        searchTabs.addOnTabSelectedListener(TabSelectedListener(4, this))
        // Only the challenges page is attached to the container here.
        binding.tabContainer.addView(this.challengesViewBinding.root)
        // The tab kept in the presenter (the arguments' tab at first) is selected once the tabs are laid out.
        viewLifecycleOwner.lifecycleScope.launch { DelayedTabSelect(this@SearchFragment).run() }

        this.challengesAdapter.setQueryListener(SearchCallback(this, 6))
        val challengesList = this.challengesRv
        challengesList.adapter = this.challengesAdapter
        challengesList.addOnScrollListener(SearchScrollListener(initialIndex, challengesList, this))
        // A LinearLayoutManager is required by selectMostVisibleItem and by the non-safe cast in
        // onPause.
        projectsRv.layoutManager = LinearLayoutManager(this.requireContext())
        projectsRv.setHasFixedSize(true)
        projectsRv.adapter = this.projectsAdapter.value
        // PREVENT_WHEN_EMPTY holds back restoring the scroll state until the adapter has items, so
        // a list restored while still empty keeps its saved position for later.
        this.projectsAdapter.value.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        this.projectsAdapter.value.submitList(emptyList())
        val divider = DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL)
        val dividerDrawable = projectsRv.resources.getDrawable(R.drawable.divider_feed)
        divider.setDrawable(dividerDrawable)
        projectsRv.addItemDecoration(divider)
        // The integer given to each scroll listener matches its tab index: 0 challenges, 1
        // projects, 2 users.
        projectsRv.addOnScrollListener(SearchScrollListener(1, projectsRv, this))
        projectsRv.setOnFlingListener(ParticipantLeftHandler(projectsRv, 0))
        this.projectsAdapter.value.setQueryListener { _, _ -> }
        // Eight callbacks in all, six SearchCallback and two SearchEventCallback, each bound to
        // this fragment with its own integer.
        this.projectsAdapter.value.setCallbacks(
            SearchCallback(this, 0),
            SearchCallback(
                this,
                1
            ),
            SearchCallback(this, 2),
            SearchCallback(this, 3),
            SearchCallback(
                this,
                4
            ),
            SearchCallback(
                this,
                5
            ),
            SearchEventCallback(this, 0),
            SearchEventCallback(
                this,
                1
            )
        )
        // This factory is only the builder's default; playVideoAt supplies its own
        // ProgressiveMediaSource through setMediaSource.
        val playerConfig = DefaultMediaSourceFactory(
            this.requireContext(),
            DefaultExtractorsFactory()
        )
        this.dataSourceFactory = DefaultHttpDataSource.Factory()
        this.extractorsFactory = DefaultExtractorsFactory()
        val playerBuilder = ExoPlayer.Builder(this.requireContext())
        playerBuilder.setMediaSourceFactory(playerConfig)
        this.videoPlayer = playerBuilder.build()
        this.videoSurfaceView = PlayerView(this.requireContext(), null)
        this.videoSurfaceView.player = this.videoPlayer
        this.videoSurfaceView.useController = false
        // Each video loops until stopVideo or another playVideoAt call.
        this.videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        this.videoPlayer.addListener(
            SearchPlayerListener(this)
        )
        // The bottom sheet's content is inflated once per view and then set as the dialog's
        // content.
        this.moreBottomSheetViewBinding =
            MoreBottomSheetBinding.inflate(this.layoutInflater, binding.tabContainer)
        this.moreBottomSheet =
            BottomSheetDialog(this.requireContext())
        moreBottomSheet.setContentView(moreBottomSheetViewBinding.root)
        usersAdapter.setQueryListener(SearchCallback(this, 7))
        usersAdapter.setAdditionalClick(
            FollowListCallbacks(
                SearchEventCallback(this, 2),
                SearchEventCallback(this, 3)
            ))

        usersRv.setHasFixedSize(true)
        usersRv.adapter = usersAdapter
        usersRv.addOnScrollListener(SearchScrollListener(2, usersRv, this))
        // The main empty view gets the plain title. Each page's empty view gets the results title
        // in begin and the results subtitle in end, read from whichever slot its holder was built
        // with.
        var emptyLabel = this.binding.emptySearch.begin as TextView
        emptyLabel.text = StringResolver.resolve(this.requireContext(), StringKey.SEARCH__EMPTY_TITLE)
        emptyLabel = (this.challengesViewBinding.holder as ToolbarHolder).begin as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_TITLE_RESULTS
        )
        emptyLabel = (this.projectsViewBinding.target as ToolbarHolder).begin as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_TITLE_RESULTS
        )
        emptyLabel = (this.usersViewBinding.target as ToolbarHolder).begin as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_TITLE_RESULTS
        )
        emptyLabel = (this.challengesViewBinding.holder as ToolbarHolder).end as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_SUBTITLE_RESULTS
        )
        emptyLabel = (this.projectsViewBinding.target as ToolbarHolder).end as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_SUBTITLE_RESULTS
        )
        emptyLabel = (this.usersViewBinding.target as ToolbarHolder).end as TextView
        emptyLabel.text = StringResolver.resolve(
            this.requireContext(),
            StringKey.SEARCH__EMPTY_SUBTITLE_RESULTS
        )
    }
}
