/*
 * Shows one project's detail screen: a media pager played through an ExoPlayer, author and
 * subscription controls, tags, and a paged comments list with an input field and a per-comment
 * menu. onCreate connects twelve ProfileStateHolder LiveData streams to ObserverCallback instances
 * and starts loading from the fragment arguments. onViewCreated then attaches listeners, adapters
 * and the player to the binding. The lifecycle callbacks pause and resume the player and keep the
 * playback and MotionLayout state in fields. onDestroy packs the loaded project into a
 * "fragment_result" result and only then nulls the holder's streams, so that order must stay.
 */
package online.torterio.ui.projects.projectDetails

import extensions.observe
import androidx.core.view.isVisible
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.recyclerview.widget.RecyclerView
import projectdetails.DefaultActions
import projectdetails.ObserverCallback
import projectdetails.ItemClickListener
import projectdetails.CommentOpenAction
import projectdetails.CommentFocusListener
import projectdetails.CommentTextWatcher
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.projects.comments.GetCommentsUseCase
import projectdetails.CommentActionHandler
import projectdetails.CommentsListAdapter
import comments.FooterAdapter
import app.databinding.ProjectDetailBinding
import projectdetails.ContentDispatcher
import app.common.DeletedProjectError
import app.common.ErrorMessage
import app.common.SecretProjectTitle
import online.torterio.data.projects.comments.CommentState
import app.parsing.OptionEnumParser
import app.projects.model.ChallengeProjectData
import localization.StringKey
import localization.StringResolver
import app.settings.sync.BaseMvvmFragment
import mvvm.doOnDataChanged
import app.navigation.NavigationHelper
import online.torterio.R
import online.torterio.app.App
import online.torterio.remote.challenges.ChallengeInProjectResponse
import online.torterio.remote.users.AuthorResponse
import online.torterio.ui.base.BaseActivity
import projectdetails.PagerScrollListener
import projectdetails.PlayerStateListener
import app.model.profile.UserEntity
import projectdetails.CommentMenuClickListener
import projectdetails.CommentsLoadCallback
import projectdetails.MotionTransitionListener
import projectdetails.PagerCallback
import app.projects.details.ProfileStateHolder
import projectdetails.ProjectDetailsActions
import projectdetails.ProjectDetailsClickListener
import projectdetails.ProjectDetailsPagerAdapter
import projectdetails.ProjectLoadCallback
import projectdetails.ToolbarClickListener
import app.projects.model.ProjectDetailsEntity
import app.projects.model.ProjectEntity
import app.projects.ProjectDetailsParams
import projectdetails.FragmentResultCallback
import projectdetails.ScrollChangedListener
import projectdetails.CommentTextCallback

/**
 * Every handler below reads viewModel, so none of them may run before onCreate assigns it.
 */
class ProjectDetailsFragment : BaseMvvmFragment<ProjectDetailBinding, ProfileStateHolder>() {

    override lateinit var viewModel: ProfileStateHolder

    internal lateinit var projectDetailsPagerAdapter: ProjectDetailsPagerAdapter
    var projectId: Long? = null
    private var userId: String? = null
    /**
     * Set on every onStop from the MotionLayout state and read in onViewCreated, so a re-created
     * view reopens in the expanded layout it had before.
     */
    private var isTransitionAtEnd: Boolean = false
    private var cachedProject: ProjectDetailsEntity? = null
    /**
     * Owned by this fragment: built in onViewCreated, released there before any rebuild and again
     * in onDestroy, then set to null so later lifecycle calls do nothing to it.
     */
    private var player: ExoPlayer? = null
    /**
     * Comes from the "media_index" argument and is written back into the ChallengeProjectData that
     * onDestroy returns.
     */
    var mediaIndex = 0
    var videoTimeFrame = 0L
    var lastDeletedId: Long? = null
    var isCommentsScrolled = false

    override val layoutId = R.layout.fragment_project_details
    val usesDefaultProgress: Boolean = false

    internal val tagsAdapter = ProjectSkillsAdapter()

    /**
     * Computed once per instance. It decides whether the player is paused and resumed in
     * onStop/onStart (API 24 and up) or in onPause/onResume.
     */
    private val isAtLeastN = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    /**
     * Holds playWhenReady as it was just before the player was paused, and is reapplied on start
     * or resume, so a video the user had stopped stays stopped.
     */
    internal var isSoundAllowed = true

    internal val footerAdapter = FooterAdapter()

    internal val commentsAdapter = CommentsListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        // The holder is scoped to this fragment, so it and its LiveData last until the fragment
        // itself is destroyed.
        val vm = ViewModelProvider(this, viewModelFactory)[ProfileStateHolder::class.java]

        // All twelve streams are observed before loadProject below starts any request.
        observe(vm.projectLiveData, ObserverCallback(4, this))
        observe(vm.userLiveData, ObserverCallback(5, this))
        observe(vm.likesLiveData, ObserverCallback(6, this))
        observe(vm.commentsLiveData, ObserverCallback(7, this))
        observe(vm.tagsLiveData, ObserverCallback(8, this))
        observe(vm.ratingLiveData, ObserverCallback(9, this))
        observe(vm.followersLiveData, ObserverCallback(10, this))
        observe(vm.deleteLiveData, ObserverCallback(11, this))
        observe(vm.errorLiveData, ObserverCallback(12, this))
        observe(vm.stateLiveData, ObserverCallback(1, this))
        observe(vm.shareLiveData, ObserverCallback(2, this))
        observe(vm.loadingLiveData, ObserverCallback(3, this))
        viewModel = vm
        // loadProject below reads the preference store, which BaseMvvmFragment attaches only in onViewCreated.
        vm.attachPreferences(requireContext())

        // Bundle.getLong returns 0 for a missing key, so projectId is null only when the fragment
        // has no arguments at all. The elvis defaults for media_index and video_time_frame
        // likewise apply only in that case.
        projectId = arguments?.getLong("project_id")
        userId = arguments?.getString("user_id")
        mediaIndex = arguments?.getInt("media_index") ?: 0
        videoTimeFrame = arguments?.getLong("video_time_frame") ?: 0L
        // With no project id nothing is loaded here, and under a BaseActivity host onViewCreated
        // finishes the activity.
        projectId?.let { loadProject(it) }
    }

    /**
     * Starts the project request, fills in the author profile and requests the first comments
     * page. The profile is loaded from the network when the userId argument differs from the
     * stored userId. It is built from the stored profile when the two match, which includes both
     * being null. A null userId or the "emptyUserId" value that differs from the stored id loads
     * no user.
     */
    fun loadProject(projectId: Long) {
        val vm = viewModel
        val userId = userId
        vm.getProjectUseCase.execute(ProjectDetailsParams(projectId), ProjectLoadCallback(vm, userId, 1))
        if (userId != vm.preferenceStore.userId) {
            if (userId != null && userId != "emptyUserId") {
                vm.loadUser(userId)
            }
        } else {
            // Свой профиль берём из сохранённых данных
            val profile = vm.preferenceStore.profile
            // Nullable stored fields fall back to "", 0 or false, so UserEntity gets non-null
            // values. The stored id fills both id positions.
            vm.userLiveData.value = UserEntity(
                profile.id ?: "",
                profile.userName ?: "",
                profile.avatarUrl ?: "",
                profile.about,
                profile.experience ?: 0,
                profile.purse,
                profile.level ?: 0,
                profile.followersCount ?: 0,
                profile.followingsCount ?: 0,
                false,
                profile.levelExperience ?: 0,
                profile.deltaExperience ?: 0,
                profile.krujok ?: false,
                profile.privacy,
                profile.id ?: "",
                profile.employeeProfile,
                profile.reference,
                profile.firstName,
                profile.lastName,
                profile.geo,
                profile.institution
            )
        }
        vm.isSoundOn()

        // Paging is reset to page 1 with hasMore set to true before the request, so loading
        // another project starts from the first page instead of continuing the previous paging.
        val commentsVm = viewModel
        commentsVm.isRefreshing = false
        commentsVm.currentPage = 1
        commentsVm.hasMore = true
        commentsVm.getCommentsUseCase(GetCommentsUseCase.Params(projectId), CommentsLoadCallback(commentsVm, 3))
    }

    /**
     * Moves the MotionLayout to its end state, then smooth-scrolls the scroll view to the comments
     * title's current x and y, which are that view's coordinates within its parent.
     */
    fun scrollToMedia() {
        binding.motionLayout.transitionToEnd()
        val x = binding.commentsTitle.x.toInt()
        val y = binding.commentsTitle.y.toInt()
        binding.scrollView.smoothScrollTo(x, y)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomNavigation(false)

        // All view wiring happens only under a BaseActivity host; any other host gets only the
        // toolbar back listener at the end.
        val activity = this.activity as? BaseActivity
        if (activity != null) {
            // When projectId is null the let block is skipped and the host activity is finished
            // instead.
            projectId?.let {
                with(binding) {
                    rootLayout.background.alpha = 0x40
                    overlayLayout.background.alpha = 0x40
                    volumeExpandLl.background.alpha = 0x40
                    description.isVisible = false
                    // All these views share one listener class, and only the integer passed with
                    // the fragment differs between them.
                    likeButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 0))
                    commentsButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 1))
                    shareButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 2))
                    moreButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 3))
                    authorLayout.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 4))
                    volumeButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 5))
                    soundButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 6))
                    expandButton.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 7))
                    markedIcon.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 8))
                    commentsTitle.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__TV_COMMENTS)
                    subscribe.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__BTN_SUBSCRIBE)
                    unsubscribe.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__BTN_UNSUBSCRIBE)
                    subscribe.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 12))
                    unsubscribe.setOnClickListener(ProjectDetailsClickListener(this@ProjectDetailsFragment, 13))
                    motionLayout.setTransitionListener(MotionTransitionListener(this@ProjectDetailsFragment))
                    toolbar.setOnButton1ClickListener(ToolbarClickListener(this@ProjectDetailsFragment, 3))
                }

                val mediaSourceFactory = DefaultMediaSourceFactory(requireContext(), DefaultExtractorsFactory())
                val mediaCache = DefaultHttpDataSource.Factory()
                val imageLoaderFactory = DefaultExtractorsFactory()
                // Releases any player left from an earlier view of this fragment before building a
                // new one, so at most one player per fragment is alive.
                player?.release()
                val videoPlayer = ExoPlayer.Builder(requireContext())
                    .setMediaSourceFactory(mediaSourceFactory)
                    .build()
                player = videoPlayer
                // The adapter, the page-change callback and the state listener below all share
                // this one player instance.
                projectDetailsPagerAdapter = ProjectDetailsPagerAdapter(
                    mediaCache, imageLoaderFactory, videoPlayer, PagerCallback(this, 1)
                )
                projectDetailsPagerAdapter.onMediaClick = ContentDispatcher(ProjectDetailsActions(this, 8))

                binding.pager.adapter = projectDetailsPagerAdapter
                (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
                binding.pager.registerOnPageChangeCallback(PagerScrollListener(this, videoPlayer))
                videoPlayer.addListener(PlayerStateListener(this, 1, videoPlayer))

                // The input shows the avatar stored under "user_avatar".
                binding.commentInput.setAvatar(viewModel.preferenceStore.getPref("user_avatar"))
                binding.commentInput.setOnSendListener(ProjectDetailsClickListener(this, 14))
                binding.commentInput.inputEditText.addTextChangedListener(
                    CommentTextWatcher(binding.commentInput, CommentTextCallback(4, this))
                )
                binding.commentInput.inputEditText.onFocusChangeListener = CommentFocusListener(1, this)

                (binding.progressView.target as RecyclerView).adapter = footerAdapter
                footerAdapter.doOnDataChanged(ProjectDetailsActions(this, 7))

                binding.commentsList.adapter = commentsAdapter
                commentsAdapter.itemClickedListener = ItemClickListener(DefaultActions.EMPTY, ProjectDetailsActions(this, 0))
                commentsAdapter.actionListener = CommentActionHandler(
                    CommentOpenAction(11, this),
                    ProjectDetailsActions(this, 1),
                    ProjectDetailsActions(this, 2),
                    ProjectDetailsActions(this, 3),
                    ProjectDetailsActions(this, 4),
                    ProjectDetailsActions(this, 5)
                )
                // Scroll changes of the outer scroll view reach ScrollChangedListener through the
                // view tree observer, not through a listener set on the view.
                binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(3, this))

                binding.tagsList.adapter = tagsAdapter
                tagsAdapter.doOnDataChanged(ProjectDetailsActions(this, 6))
            } ?: activity.finish()

            // A one-millisecond transition makes the jump to the saved expanded state effectively
            // immediate instead of animated.
            if (isTransitionAtEnd) {
                binding.motionLayout.setTransitionDuration(1)
                binding.motionLayout.transitionToEnd()
            }
            // Because it is tied to viewLifecycleOwner, the result listener is removed along with
            // the view, and a re-created view registers a fresh one.
            requireActivity().supportFragmentManager.setFragmentResultListener("fragment_result", viewLifecycleOwner, FragmentResultCallback(8, this))
        }
        // Set for every host, including when the activity is being finished above.
        binding.toolbar.setOnBackClickListener(ToolbarClickListener(this, 4))
    }

    /**
     * Two error types cover the screen with the stateHolder overlay. A deleted project shows a
     * message and a large back button; a secret project shows a title and a subtitle. Every other
     * error goes to the base handler. After that, the subscribe button is shown for another user's
     * project unless the loaded user is known to be subscribed.
     */
    override fun onEffect(effect: ErrorMessage) {
        when (effect) {
            is DeletedProjectError -> {
                val stateHolder = binding.stateHolder
                stateHolder.text.isVisible = true
                stateHolder.backBtnBig.isVisible = true
                stateHolder.text.text = StringResolver.resolve(requireContext(), StringKey.COMMON__MSG_ERROR_DELETED_PROJECT)
                stateHolder.backBtnBig.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS_DELETED__BTN_RETURN_BACK)
                stateHolder.closeButton.setOnClickListener(ProjectDetailsClickListener(this, 9))
                stateHolder.backBtnBig.setOnClickListener(ProjectDetailsClickListener(this, 10))
                stateHolder.root.visibility = View.VISIBLE
            }
            is SecretProjectTitle -> {
                val stateHolder = binding.stateHolder
                stateHolder.title.isVisible = true
                stateHolder.subtitle.isVisible = true
                stateHolder.title.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__MSG_SECRET_PROJECT_TITLE)
                stateHolder.subtitle.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__MSG_SECRET_PROJECT_TEXT)
                stateHolder.closeButton.setOnClickListener(ProjectDetailsClickListener(this, 11))
                stateHolder.root.visibility = View.VISIBLE
            }
            else -> {
                super.onEffect(effect)
                if (!viewModel.isMyProject()) {
                    // subscription != true treats a missing user or a null flag as not subscribed,
                    // so the button appears in those cases too.
                    if (viewModel.userLiveData.value?.subscription != true) binding.subscribe.isVisible = true
                }
            }
        }
    }

    /**
     * Toggles the selection of one comment and the shared comment menu. Example: B is chosen and A
     * is tapped; B is cleared and redrawn, the menu opens, and A becomes chosen. Tapping A again
     * hides the menu and clears A. Deleted comments return before any change.
     */
    fun showCommentMenu(comment: CommentsEntity) {
        // убираем фокус с поля комментариев
        activity?.window?.currentFocus?.clearFocus()

        if (comment.state == CommentState.DELETED) return
        val position = commentsAdapter.currentList.indexOf(comment)
        if (!comment.isChosen) {
            val chosenComment = commentsAdapter.currentList.firstOrNull { it.isChosen }
            if (chosenComment != null) {
                val index = commentsAdapter.currentList.indexOf(chosenComment)
                commentsAdapter.currentList[index]?.isChosen = false
                commentsAdapter.notifyItemChanged(index)
            }

            val store = viewModel
            val author = comment.author.id ?: ""
            // The menu binding receives whether the comment's author is the stored user; an author
            // with no id counts as "".
            val myComment = author == store.preferenceStore.userId
            binding.commentMenu.root.isVisible = true
            binding.commentMenu.title.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__BTN_DELETE_COMMENT)
            binding.commentMenu.subtitle.text = StringResolver.resolve(requireContext(), StringKey.PROJECT_DETAILS__BTN_REPORT_COMMENT)
            binding.commentMenu.setVariable(8, myComment)
        } else {
            hideCommentMenu()
        }
        // A comment missing from the current list still opens or closes the menu, but its flag is
        // left unchanged.
        if (position != -1) {
            commentsAdapter.currentList[position]?.isChosen = !comment.isChosen
            // The passed comment is synced from the list entry, so the menu listeners below see
            // the new state.
            comment.isChosen = commentsAdapter.currentList[position]?.isChosen == true
            commentsAdapter.notifyItemChanged(position)
        }

        // Listeners are rebound on every call so they always act on the comment tapped last.
        binding.commentMenu.icon.setOnClickListener(CommentMenuClickListener(this, comment, 0))
        binding.commentMenu.subtitle.setOnClickListener(CommentMenuClickListener(this, comment, 1))
        binding.commentMenu.title.setOnClickListener(CommentMenuClickListener(this, comment, 2))
    }

    override fun onStop() {
        super.onStop()
        // Recorded on every stop so onViewCreated can restore it.
        isTransitionAtEnd = binding.motionLayout.currentState == R.id.end
        if (isAtLeastN) {
            // playWhenReady is read before it is cleared, so onStart knows whether playback was
            // running.
            isSoundAllowed = player?.playWhenReady == true
            player?.playWhenReady = false
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isAtLeastN) {
            isSoundAllowed = player?.playWhenReady == true
            player?.playWhenReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Volume is read again from the stored preference, so changes made to it while the
        // fragment was away take effect on return.
        player?.volume = if (viewModel.isSoundOn()) 1.0f else 0.0f
        // On older devices playback resumes only if onPause did not disallow it; isSoundAllowed is
        // the flag set there.
        if (!isAtLeastN) player?.playWhenReady = isSoundAllowed
        // The comment menu is closed and the transition re-enabled every time the fragment
        // resumes.
        hideCommentMenu()
        setTransitionEnabled(true)
        // Assigning each value to itself makes LiveData dispatch it again to active observers, so
        // these four streams redraw from their current data on resume.
        viewModel.let {
            it.projectLiveData.value = it.projectLiveData.value
            it.ratingLiveData.value = it.ratingLiveData.value
            it.errorLiveData.value = it.errorLiveData.value
            it.shareLiveData.value = it.shareLiveData.value
        }
    }

    override fun onStart() {
        super.onStart()
        // On API 24 and above, playback resumes on start under the same flag that onStop sets.
        if (isAtLeastN) player?.playWhenReady = isSoundAllowed
    }

    /**
     * Flips the stored sound preference, then reads it back for both the icon and the volume, so
     * both always follow the stored value. A volume of 0 mutes without pausing playback.
     */
    fun toggleSound() {
        val vm = viewModel
        val on = !vm.isSoundOn()
        vm.preferenceStore.isSoundOn = on
        val soundResId = if (viewModel.isSoundOn()) R.drawable.ic_sound_on_without_background else R.drawable.ic_sound_off_without_background
        binding.soundButton.setImageDrawable(ResourcesCompat.getDrawable(resources, soundResId, requireContext().theme))
        player?.volume = if (viewModel.isSoundOn()) 1.0f else 0.0f
    }

    /**
     * Hands the project's latest state back through "fragment_result", then empties the holder.
     * The playback position is read before the release, and the bundle is built from
     * projectLiveData before that stream is set to null below.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Null when no player exists; the bundle then carries null under "video_time_frame".
        val videoPosition = player?.currentPosition
        player?.release()
        player = null
        cachedProject = null

        val result = Bundle()
        // The same loaded entity is copied into two shapes: ChallengeProjectData under
        // "project_feed" and ProjectEntity under "project_profile".
        viewModel.projectLiveData.value?.let { project ->
            val challengeData = ChallengeProjectData(
                project.projectId,
                project.name,
                project.description,
                // The details carry no place in the challenge.
                ChallengeInProjectResponse(project.challengeId, null),
                project.commentsCount,
                project.likesCount,
                project.viewsCount,
                project.likedByCurrentUser,
                AuthorResponse(
                    project.authorId,
                    project.authorUserName,
                    project.authorAvatarUrl,
                    project.authorExperience,
                    project.authorLevel,
                    project.isFollowed,
                    project.authorIsGuru
                ),
                project.isEditable,
                project.media,
                mediaIndex,
                project.marked,
                project.additionalExperience,
                project.additionalExperienceComment,
                project.privacy,
                false
            )
            // A project saved without media hands back an empty url and no previews.
            val media = project.media.firstOrNull()
            val profileProject = ProjectEntity(
                project.projectId,
                project.name,
                project.authorId,
                project.authorUserName,
                project.authorAvatarUrl,
                media?.url ?: "",
                media?.previews,
                media?.previewBase64,
                project.authorExperience,
                project.authorLevel,
                project.likesCount,
                project.viewsCount,
                project.commentsCount,
                project.likedByCurrentUser,
                project.createdDate,
                project.challengeId,
                project.status.code,
                project.timeFromCreated,
                project.isEditable,
                project.blockReason,
                project.blockReasonText,
                project.additionalExperience,
                project.additionalExperienceComment,
                false
            )
            // Передаём состояние проекта предыдущему экрану
            result.putAll(
                bundleOf(
                    "project_feed" to challengeData,
                    "project_profile" to profileProject,
                    "video_time_frame" to videoPosition
                )
            )
        }
        // Only a positive id counts as a deletion; 0 or less adds nothing.
        if (viewModel.deletedProjectId > 0L) {
            result.putAll(bundleOf("profile_project_deleted_id" to viewModel.deletedProjectId))
        }
        // The id and the like flag are also added as plain keys next to the two objects.
        viewModel.projectLiveData.value?.let { project ->
            result.putAll(
                bundleOf(
                    "project_id" to project.projectId,
                    "project_like" to project.likedByCurrentUser
                )
            )
        }
        // Nothing is delivered when no project was loaded and nothing was deleted.
        if (!result.isEmpty) {
            requireActivity().supportFragmentManager.setFragmentResult("fragment_result", result)
        }
        // Every stream is set to null after the result is sent, including mediaLiveData,
        // pageLiveData and trailerLiveData, which this fragment does not observe.
        viewModel.apply {
            projectLiveData.value = null
            mediaLiveData.value = null
            userLiveData.value = null
            likesLiveData.value = null
            commentsLiveData.value = null
            tagsLiveData.value = null
            ratingLiveData.value = null
            pageLiveData.value = null
            followersLiveData.value = null
            deleteLiveData.value = null
            trailerLiveData.value = null
            errorLiveData.value = null
        }
    }

    /**
     * Toggles three overlays together. volumeExpandLl and dotsMedia flip between shown and hidden.
     * markedIcon becomes visible only when it was hidden and the project is marked; otherwise it
     * is hidden, so an unmarked project never shows it.
     */
    fun updateVolumeVisibility() {
        with(binding) {
            volumeExpandLl.visibility = if (volumeExpandLl.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
            markedIcon.visibility = if (markedIcon.visibility != View.VISIBLE &&
                viewModel.projectLiveData.value?.marked == true
            ) View.VISIBLE else View.INVISIBLE
            dotsMedia.isVisible = dotsMedia.visibility != View.VISIBLE
        }
    }

    /**
     * Clears the loading footer: the progress view is hidden, the footer list is emptied, and the
     * MotionLayout transition is enabled again.
     */
    fun showFooter() {
        setTransitionEnabled(true)
        binding.progressView.root.isVisible = false
        footerAdapter.submitList(emptyList())
        footerAdapter.notifyDataSetChanged()
    }

    fun hideCommentMenu() {
        binding.commentMenu.root.isVisible = false
    }

    /**
     * When getTransition returns null for project_details_transition, this call does nothing.
     */
    fun setTransitionEnabled(enabled: Boolean) {
        binding.motionLayout.getTransition(R.id.project_details_transition)?.isEnabled = enabled
    }

    /**
     * Builds a support request for the current project. The id falls back to -1 when no project
     * has loaded. A question uses a template with the author's username and the stored e-mail; a
     * report adds the project id as well. The provider and value come from stored options, and
     * NavigationHelper opens the chosen channel.
     */
    internal fun openSupport(isQuestion: Boolean) {
        hideKeyboard()
        val projectId = this.viewModel.projectLiveData.value?.projectId ?: -1L
        val projectProvider = OptionEnumParser.parseSupportProvider(this.viewModel.preferenceStore.getPref("option_support_project_provider"))
        val projectValue = this.viewModel.preferenceStore.getPref("option_support_project_value")

        val emailText = StringResolver.resolve(requireContext(), StringKey.PROJECT__SUPPORT_EMAIL_SUBJECT)
        val context = requireContext()
        val htmlContent = if (isQuestion) {
            StringResolver.resolve(
                context, StringKey.PROJECT__SUPPORT_QUESTION_EMAIL_TEXT,
                this.viewModel.projectLiveData.value?.authorUserName ?: "",
                this.viewModel.preferenceStore.getPref("user_email")
            )
        } else {
            StringResolver.resolve(
                context, StringKey.PROJECT__SUPPORT_EMAIL_TEXT,
                this.viewModel.projectLiveData.value?.projectId,
                this.viewModel.projectLiveData.value?.authorUserName ?: "",
                this.viewModel.preferenceStore.getPref("user_email")
            )
        }

        NavigationHelper.openSupportByTypeWithCopy(projectId, projectProvider, projectValue, emailText, htmlContent, requireContext())
    }

}
