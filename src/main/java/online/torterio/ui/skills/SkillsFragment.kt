/*
 * Builds a screen that shows an events list and a skills list. onCreate takes its dependencies
 * from App.appComponent, creates SkillsViewModel through the factory, attaches an observer object
 * to each of its streams and starts a load. onViewCreated inflates the extra layouts, attaches the
 * adapters and listeners, and can show a one-time onboarding overlay. onPause and onResume keep
 * the skills list's scroll position and redraw from the view model. onCreate must assign viewModel
 * before onViewCreated reads it, and onViewCreated must set skillsRv before onPause and onResume
 * use it.
 */
package online.torterio.ui.skills

import localization.StringResolver
import localization.StringKey
import online.torterio.helper.visible
import extensions.observe
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import skills.SkillsScrollListener

import observers.FragmentObservers

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.chip.ChipGroup

import app.settings.sync.BaseMvvmFragment
import base.setOnError

import app.common.Empty

import skills.AppBarButtonListener
import skills.ChatResultCallback
import skills.SkillsAdapter
import skills.SkillsCallback
import skills.SkillsClickListener
import skills.SkillsDataHolder
import skills.SkillsErrorListener
import skills.SkillsObservers
import skills.SkillsViewModel

import events.EventsAdapter

import utils.observeState

import common.ItemsObserver

import mh.RefreshListener


import model.OnBoardingStep

import online.torterio.R
import online.torterio.app.App
import online.torterio.helper.views.AppBarView

import app.databinding.EventsFragmentBinding

@SuppressLint("LongLogTag")
class SkillsFragment : BaseMvvmFragment<EventsFragmentBinding, SkillsViewModel>() {

    /**
     * Layout-manager state of the skills list, saved in onPause and given back in onResume. It is
     * null until the first pause, and restoring is skipped while it is null.
     */
    private var savedLayoutState: Parcelable? = null
    private var initialized = false

    private val layoutResId = R.layout.fragment_skills

    /**
     * Assigned in onCreate only after every observer is registered on the local model, so reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: SkillsViewModel

    lateinit var otherView: View
    /**
     * Nullable and set only near the end of onViewCreated, from otherView's rubricsGroup.
     */
    var rubricsGroup: ChipGroup? = null
    lateinit var recyclerContainer: FrameLayout
    lateinit var skillsView: View
    lateinit var skillsRv: RecyclerView

    /**
     * Both adapters are created with the fragment instance rather than with its view, and
     * onViewCreated attaches them to the recyclers.
     */
    val skillsAdapter = SkillsAdapter()

    val eventsAdapter = EventsAdapter()

    lateinit var dataHolder: SkillsDataHolder

    override val layoutId: Int
        get() = layoutResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val g = App.appComponent
        // localeUtils, navigator and viewModelFactory are inherited fields, and they must be
        // filled before the factory is used just below.
        localeUtils = g.localeUtilsProvider.get()
        navigator = g.navigatorProvider.get()
        viewModelFactory = g.viewModelFactoryProvider.get()
        // With the fragment as owner, ViewModelProvider returns the same SkillsViewModel for as
        // long as this fragment's ViewModelStore lives.
        val model = ViewModelProvider(
            this, viewModelFactory
        ).get(SkillsViewModel::class.java)
        // Each stream is observed with the fragment as lifecycle owner, and each observer object
        // is built with this fragment.
        observe(
            this,
            model.events,
            FragmentObservers(25, this)
        )
        observe(
            this,
            model.upcomingEvents,
            FragmentObservers(26, this)
        )
        observe(
            this,
            model.message,
            FragmentObservers(27, this)
        )
        observe(
            this,
            model.loading,
            FragmentObservers(28, this)
        )
        observe(
            this,
            model.rubrics,
            FragmentObservers(29, this)
        )
        observe(
            this,
            model.skills,
            SkillsObservers(0, this)
        )
        observe(
            this,
            model.actions,
            SkillsObservers(1, this)
        )

        // The state stream goes through observeState, while the other streams go through observe.
        observeState(
            this,
            model.state,
            SkillsObservers(2, this)
        )

        viewModel = model
        setHasOptionsMenu(true)
        viewModel.loadData(isLocaleApplied(), false)
    }

    override fun onStop() {
        // The onboarding overlay is hidden when the tab stops, before the next screen may show its
        // own (the view is torn down after that screen's view is made), so it does not stay over it.
        progressLayout?.let { it.visible(false) }
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Saved after super.onPause, while skillsRv still holds the list's current position.
        savedLayoutState = skillsRv.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.updateSearchVisibilities()

        // re-emit the current values so the observers redraw the screen
        viewModel.apply {
            // Setting a MutableLiveData's value to itself dispatches again to active observers,
            // even when nothing changed. A list held in rubrics is redrawn, and a null value is
            // sent again as null.
            rubrics.value = rubrics.value
            events.value = events.value
            upcomingEvents.value = upcomingEvents.value
        }

        // The saved state is never cleared, so every later resume restores it again until the next
        // pause overwrites it.
        if (savedLayoutState != null) {
            skillsRv.layoutManager?.onRestoreInstanceState(savedLayoutState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe-refresh spinner starts only when skills is null or empty, for example on a
        // first open before data has arrived.
        if (viewModel.skills.value.isNullOrEmpty()) {
            showProgress()
        }

        // With attachToRoot set to false, the view gets the container's layout params but is not
        // yet a child of the container.
        otherView =
            layoutInflater.inflate(R.layout.fragment_skills_other, binding.container, false)
        recyclerContainer = otherView.findViewById(R.id.recyclerContainer)
        skillsView =
            layoutInflater.inflate(
                R.layout.fragment_skills_other_skills,
                recyclerContainer,
                false
            )
        skillsRv = skillsView.findViewById(R.id.skills)
        // Looked up from the root view and called through a safe call, so nothing is set if the
        // button is absent.
        val toChallengesBtn = otherView.rootView.findViewById<TextView>(R.id.toChallengesBtn)
        toChallengesBtn?.setOnClickListener(SkillsClickListener(this, 1))
        // otherView is attached to the container only after its children are found; skillsView is
        // added to recyclerContainer later, once the events list is set up.
        binding.container.addView(otherView)

        binding.emptyText.text =
            StringResolver.resolve(requireContext(), StringKey.SKILLS__TITLE_EVENTS)

        binding.titleText.text =
            StringResolver.resolve(requireContext(), StringKey.SKILLS__BTN_CALENDAR)

        otherView.findViewById<TextView>(R.id.skillsTv).text =
            StringResolver.resolve(requireContext(), StringKey.SKILLS__TITLE)
        otherView.findViewById<TextView>(R.id.toChallengesBtn).text = StringResolver.resolve(requireContext(),
            StringKey.SKILLS__BTN_TO_CHALLENGES)

        skillsView.findViewById<View>(R.id.skillsEmptyView).apply {
            findViewById<TextView>(R.id.title).text =
                StringResolver.resolve(requireContext(), StringKey.SKILLS__EMPTY_TITLE)
            findViewById<TextView>(R.id.subtitle).text =
                StringResolver.resolve(requireContext(), StringKey.SKILLS__EMPTY_SUBTITLE)
        }


        // The events recycler is visible only when isLocaleApplied() is true.
        binding.recycler.visible(isLocaleApplied())
        binding.recycler.setAdapter(
            eventsAdapter.apply {
                setOnError(SkillsErrorListener(this@SkillsFragment, 0))
            }
        )

        // skillsView is added only after the events adapter is attached.
        recyclerContainer.addView(skillsView)

        skillsRv.setAdapter(skillsAdapter)
        // ItemsObserver wraps SkillsCallback, so that callback is told of changes to the skills
        // adapter's data.
        skillsAdapter.registerAdapterDataObserver(ItemsObserver(SkillsCallback(this, 1)))
        skillsAdapter.setOnError(SkillsErrorListener(this, 1))

        skillsRv.addOnScrollListener(
            SkillsScrollListener(
                2,
                this
            )
        )

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(10, this))

        binding.appBar.setOnButton1ClickListener(AppBarButtonListener(this, 1))

        dataHolder = SkillsDataHolder()

        rubricsGroup = otherView.findViewById(R.id.rubricsGroup)
        // first visit of the screen shows the onboarding overlay once
        viewModel.run {

            // progressLayout serves as the onboarding overlay, which onStop hides. The step is
            // recorded as soon as the overlay is shown, so it appears once even if it is never
            // tapped.
            if (preferenceStore.isOnBoardingStepMissing(OnBoardingStep.ON_BOARDING_SKILLS)) {
                progressLayout?.apply {
                    // A Z of 100 draws the overlay above its siblings.
                    setZ(100F)
                    val onBoardAnimationView =
                        findViewById<LottieAnimationView>(R.id.onBoardAnimationView)
                    val onBoardAnimationTv =
                        findViewById<TextView>(R.id.onBoardAnimationTv)

                    val params = onBoardAnimationView?.layoutParams as ConstraintLayout.LayoutParams
                    // A bias of 0.5 centres the animation between its horizontal constraints.
                    params.horizontalBias = 0.5F
                    onBoardAnimationView.layoutParams = params
                    onBoardAnimationView.setAnimation(R.raw.onboard_step1)
                    onBoardAnimationView.playAnimation()
                    onBoardAnimationTv?.text =
                        StringResolver.resolve(requireContext(), StringKey.SKILLS__TV_ONBOARD)
                    this.visible(true)
                    setOnClickListener(SkillsClickListener(this@SkillsFragment, 2))
                    viewModel.preferenceStore.addOnBoardingStep(OnBoardingStep.ON_BOARDING_SKILLS)
                }
            }

        }

        viewModel
        // Search button 3 is enabled only when the locale is applied, and it is visible only while
        // the search view is iconified (collapsed).
        if (isLocaleApplied()) {
            val appBar: AppBarView = binding.appBar
            appBar.isButton3Visible = true
            appBar.button3.visible(appBar.searchView.isIconified)
            binding.appBar.setOnButton3ClickListener(AppBarButtonListener(this, 2))
        }
        // The chat option is read from the preferences with false as the default. The chat use
        // case runs only when isOnline() is true, but button 4 is shown regardless.
        if (viewModel.preferenceStore.prefs.getBoolean("option_chat_enabled", false)) {
            viewModel.run {
                if (isOnline()) chatUseCase.execute(Empty(), ChatResultCallback(this, 2))
            }
            val appBar: AppBarView = binding.appBar
            appBar.isButton4Visible = true
            appBar.button4.visible(appBar.searchView.isIconified)
            binding.appBar.setOnButton4ClickListener(AppBarButtonListener(this, 0))
        }

    }

    /**
     * Progress here is just the swipe-refresh indicator, so showProgress and hideProgress only
     * toggle isRefreshing.
     */
    override fun showProgress() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Puts the skills list back at the top and expands the app bar.
     */
    override fun onPostStart() {
        skillsRv.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true)
    }

    companion object {
        const val ZERO = 0
    }
}
