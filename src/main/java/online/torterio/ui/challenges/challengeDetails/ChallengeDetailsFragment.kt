/*
 * Shows one challenge's details: a media pager played through an ExoPlayer, a requirements list,
 * two project lists (all projects and, for a logged-in user, their own) and a one-time onboarding
 * overlay. onCreate gets the view model and observes seven LiveData streams, each through a
 * LiveDataObserver tagged with its own code from 16 to 22. onViewCreated reads the challenge id,
 * starts the loads, builds the player and wires every adapter, button and scroll listener to
 * handler objects told apart by integer codes. The lifecycle methods pause and resume the player
 * at a point chosen by API level, and onStart reloads the first page of projects.
 */
package online.torterio.ui.challenges.challengeDetails

import online.torterio.helper.visible
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import app.settings.sync.BaseMvvmFragment
import com.airbnb.lottie.LottieAnimationView
import app.common.ErrorMessage
import app.databinding.MainScreenBaseBinding
import hs.ChallengeActionHandler
import hs.ChallengePageCallback
import online.torterio.data.projects.ProjectEntity
import androidx.navigation.fragment.findNavController
import extensions.PageState
import extensions.observe
import utils.StringUtils
import spans.ClickableSpanListener
import app.ui.adapters.LiveDataObserver
import localization.StringKey
import localization.StringResolver
import model.OnBoardingStep
import online.torterio.R
import online.torterio.app.App
import online.torterio.ui.base.BaseActivity

class ChallengeDetailsFragment :
    BaseMvvmFragment<MainScreenBaseBinding, ChallengeDetailsViewModel>() {

    /**
     * Assigned in onCreate, so it is ready before onViewCreated and onStart use it.
     */
    override lateinit var viewModel: ChallengeDetailsViewModel

    /**
     * Set only inside onViewCreated when a challenge id is present. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: ChallengeDetailsPagerAdapter

    /**
     * Stays null until onViewCreated reads the arguments. onStart skips the projects reload while
     * it is null.
     */
    var challengeId: Long? = null
    /**
     * Built in onViewCreated and released in onDestroy. A previous instance is released before it
     * is replaced.
     */
    var carousel: ExoPlayer? = null

    /**
     * Cleared just before the first request for the user's own projects, while isProjectsLoading
     * is cleared before the first request for all projects.
     */
    var isChallengeLoading = false
    var isProjectsLoading = false

    var blockedProject: ProjectEntity? = null

    override val layoutId: Int = R.layout.fragment_challenge_details

    val requirementsAdapter = ChallengeSkillsAdapter()
    val projectsAdapter = ChallengeProjectsAdapter()
    /**
     * Same adapter type as projectsAdapter, but it gets different handler codes (0, 1, 2, 4
     * instead of 5, 6, 7, 9).
     */
    val myProjectsAdapter = ChallengeProjectsAdapter()

    // From Android 7.0 on playback follows onStart/onStop, before that onResume/onPause
    val isAtLeastNougat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    val projectList = ArrayList<Any>()
    val myProjectList = ArrayList<Any>()

    /**
     * Set to true before each first-page request in onStart and onViewCreated.
     */
    var isLoading = true
    // Whether the pager's current page is a video that has been given its media (ChallengePageCallback).
    var isPageReady = false
    /**
     * Starts true so the first start or resume can play. Pause and stop clear it, so a later start
     * passes false to setPlayWhenReady unless something else sets it back to true.
     */
    var shouldResume = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)

        // Scoped to this fragment through the injected factory. The observers are registered on
        // the local value before the field is assigned.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(ChallengeDetailsViewModel::class.java)
        observe(viewModel.challengeData, LiveDataObserver(16, this))
        observe(viewModel.instructionsData, LiveDataObserver(17, this))
        observe(viewModel.isFavoriteChallengeData, LiveDataObserver(18, this))
        observe(viewModel.myProjectsData, LiveDataObserver(19, this))
        observe(viewModel.projectsData, LiveDataObserver(20, this))
        observe(viewModel.likedProjectData, LiveDataObserver(21, this))
        observe(viewModel.failureData, LiveDataObserver(22, this))
        this.viewModel = viewModel

        setHasOptionsMenu(true)
    }

    /**
     * Releases the player and hides the onboarding overlay so neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        carousel?.release()
        progressLayout?.visible(false)
    }

    override fun onPause() {
        super.onPause()
        // Below API 24, playback is tied to onPause and onResume. onStop and onStart take over
        // from API 24 on.
        if (!isAtLeastNougat) {
            shouldResume = false
            carousel?.setPlayWhenReady(false)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAtLeastNougat) {
            carousel?.setPlayWhenReady(shouldResume)
        }
    }

    override fun onStart() {
        super.onStart()
        // Copied to a local so the mutable property can be smart-cast to non-null.
        val id = challengeId
        if (id != null) {
            // Emptying the adapter first makes each start show a fresh first page instead of
            // appending to stale items.
            projectsAdapter.submitList(null)
            isLoading = true
            isProjectsLoading = false
            viewModel.getProjects(id, 1)
        }
        if (isAtLeastNougat) {
            carousel?.setPlayWhenReady(shouldResume)
        }
    }

    override fun onStop() {
        super.onStop()
        if (isAtLeastNougat) {
            shouldResume = false
            carousel?.setPlayWhenReady(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            // Bundle.getLong returns 0 for a missing key, so this is null only when the fragment
            // has no arguments bundle at all.
            val argumentId = arguments?.getLong("challenge_id")
            challengeId = argumentId

            // The block's value is Unit whenever an id exists, so isSuccess is null exactly when
            // argumentId is null.
            val isSuccess = argumentId?.let { id ->
                viewModel.getChallenge(id)
                // The media pager shows the challenge's instruction media (observer 17).
                viewModel.getInstructions(id)

                // The user's own projects are requested only for a logged-in user, again starting
                // from page 1.
                val isLoggedIn = viewModel.isUserLoggedIn()
                if (isLoggedIn) {
                    myProjectsAdapter.submitList(null)
                    isLoading = true
                    isChallengeLoading = false
                    viewModel.getMyProjects(id, 1)
                }

                // Only the media source factory goes to the player. The HTTP data source factory
                // and the extractors factory are handed to the pager adapter.
                val mediaSourceFactory = DefaultMediaSourceFactory(requireContext(), DefaultExtractorsFactory())
                val pagerMediaFirst = DefaultHttpDataSource.Factory()
                val pagerMediaSecond = DefaultExtractorsFactory()

                // A recreated view reruns this block, so the old player is released before a new
                // one takes its place.
                carousel?.release()
                val builder = ExoPlayer.Builder(requireContext())
                builder.setMediaSourceFactory(mediaSourceFactory)
                val player = builder.build()
                carousel = player

                // Drawable alpha runs from 0 to 255, so 64 leaves the header background at about a
                // quarter of full opacity.
                binding.headerBackground.background.alpha = 64

                pagerAdapter = ChallengeDetailsPagerAdapter(pagerMediaFirst, pagerMediaSecond, player)
                pagerAdapter.setAdditionalClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 11))

                binding.mediaPager.adapter = pagerAdapter

                val pageState = PageState()
                // The player and one PageState instance are shared between this callback and the
                // pager adapter, with the player listener added below.
                binding.mediaPager.registerOnPageChangeCallback(ChallengePageCallback(this@ChallengeDetailsFragment, player, pageState))
                player.addListener(ChallengePlayerListener(this@ChallengeDetailsFragment))

                binding.necessaryRecyclerView.adapter = requirementsAdapter
                requirementsAdapter.setOnClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 10))

                binding.authorButton.setOnClickListener(ChallengeClickListener(this@ChallengeDetailsFragment, 1))

                projectsAdapter.setOnClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 5))

                binding.projectsRecyclerView.adapter = projectsAdapter
                // The scroll listener code 1 pairs with the projects list, and code 0 pairs with
                // the user's own projects list further down.
                binding.projectsRecyclerView.addOnScrollListener(ChallengeScrollListener(this@ChallengeDetailsFragment, 1))
                projectsAdapter.setAdditionalClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 6), ChallengeActionHandler(this@ChallengeDetailsFragment, 7))

                binding.projectsButton.setOnClickListener(ChallengeClickListener(this@ChallengeDetailsFragment, 2))

                projectsAdapter.setGoToSupportClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 9))

                binding.myProjectsRecyclerView.adapter = myProjectsAdapter

                myProjectsAdapter.setOnClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 0))

                binding.myProjectsRecyclerView.adapter = myProjectsAdapter
                binding.myProjectsRecyclerView.addOnScrollListener(ChallengeScrollListener(this@ChallengeDetailsFragment, 0))
                myProjectsAdapter.setAdditionalClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 1), ChallengeActionHandler(this@ChallengeDetailsFragment, 2))
                myProjectsAdapter.setGoToSupportClick(ChallengeActionHandler(this@ChallengeDetailsFragment, 4))

                // Button 2 gets code 1 and button 1 gets code 2, while the back button set at the
                // end uses code 3.
                binding.toolbar.setOnButton2ClickListener(ToolbarClickListener(this@ChallengeDetailsFragment, 1))
                binding.toolbar.setOnButton1ClickListener(ToolbarClickListener(this@ChallengeDetailsFragment, 2))

                // The media pager takes the full screen width and 70% of its height
                val displayMetrics = DisplayMetrics()
                // Fills displayMetrics with the display's pixel size. If the activity is gone, the
                // metrics stay at zero and the pager gets zero size.
                activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                // The WRAP_CONTENT values are only placeholders, because both dimensions are
                // overwritten right below. For example, a 1080×2400 display gives a pager 1080
                // wide and 1680 high (2400 × 0.7).
                val pagerParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pagerParams.height = (displayMetrics.heightPixels * 0.7).toInt()
                pagerParams.width = displayMetrics.widthPixels
                pagerParams.startToStart = binding.mediaContainer.id
                pagerParams.endToEnd = binding.mediaContainer.id
                pagerParams.topToBottom = binding.toolbar.id
                binding.mediaPager.layoutParams = pagerParams

                // The step-1 overlay appears only while the step is unrecorded. It is recorded
                // right after being shown, so it appears once. With no progressLayout, nothing is
                // shown and nothing is recorded.
                val step = OnBoardingStep.ON_BOARDING_CHALLENGE_DETAILS_1
                if (viewModel.preferenceStore.isOnBoardingStepMissing(step)) {
                    progressLayout?.let {
                        // Raises the overlay above the other views so it covers the screen
                        // content.
                        it.z = 100f
                        val animation = it.findViewById<LottieAnimationView>(R.id.onBoardAnimationView)
                        val description = it.findViewById<TextView>(R.id.onBoardAnimationTv)

                        val animationParams = animation?.layoutParams as ConstraintLayout.LayoutParams
                        // A bias of 0.5 centers the animation horizontally between its
                        // constraints.
                        animationParams.horizontalBias = 0.5f
                        animation.layoutParams = animationParams

                        animation.setAnimation(R.raw.onboard_step3)
                        animation.playAnimation()
                        description?.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_ONBOARD)
                        it.visible(true)
                        bindCloseAction()

                        viewModel.preferenceStore.addOnBoardingStep(step)
                    }
                }

                binding.challengeInArchiveTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_CHALLENGE_IN_ARCHIVE)
                binding.canNotAddProjectTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_CAN_NOT_ADD_PROJECT)
                binding.authorTitleTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_AUTHOR)
                binding.necessaryTitleTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_NECESSARY)

                binding.projectsTitleTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_PROJECTS)
                binding.myProjectsTitleTv.text = StringResolver.resolve(requireContext(), StringKey.CHALLENGE_DETAILS__TV_MY_PROJECTS)

            }
            // Without a challenge id there is nothing to show, so the hosting activity is closed.
            if (isSuccess == null) {
                baseActivity.finish()
            }
        }

        // Registered even when the id is missing or the activity is not a BaseActivity.
        binding.toolbar.setOnBackClickListener(ToolbarClickListener(this@ChallengeDetailsFragment, 3))
    }

    /**
     * After the base class handles the error message, toolbar button 2 is made clickable again so
     * the user can retry.
     */
    override fun onEffect(effect: ErrorMessage) {
        super.onEffect(effect)
        binding.toolbar.rootView.findViewById<ImageButton>(R.id.appBarButton2).isClickable = true
    }

    /**
     * Hides the step-2 overlay and records the step so it is not offered again.
     */
    fun hideOnBoardingStep2() {
        binding.onBoardingStep2.root.visible(false)
        viewModel.preferenceStore.addOnBoardingStep(OnBoardingStep.ON_BOARDING_CHALLENGE_DETAILS_2)
    }

    companion object {

        const val INITIAL_STATE: Int = 0

        @JvmStatic
        fun setBlockedProjectReason(fragment: ChallengeDetailsFragment, project: ProjectEntity, projectReason: TextView) {
            StringUtils.setClickableSpans(
                fragment.requireActivity(),
                projectReason,
                StringResolver.resolve(
                    fragment.requireContext(),
                    StringKey.CHALLENGE_DETAILS__TV_BLOCKED_PROJECT_REASON,
                    project.blockReason,
                    StringResolver.resolve(fragment.requireContext(), StringKey.CHALLENGE_DETAILS__TV_BLOCKED_PROJECT_REASON_LINK)
                ),
                listOf(StringResolver.resolve(fragment.requireContext(), StringKey.CHALLENGE_DETAILS__TV_BLOCKED_PROJECT_REASON_LINK)),
                arrayOf(ClickableSpanListener { fragment.navigator.showSupport(fragment.viewModel.getUserEmail(), project.id, fragment.findNavController()) }),
                true
            )
        }
    }
}
