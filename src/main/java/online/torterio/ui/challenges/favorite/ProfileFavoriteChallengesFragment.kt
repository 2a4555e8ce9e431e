/*
 * Shows the user's favourite challenges in a list and opens a challenge's details when one is
 * tapped. onCreate gets a fragment-scoped view model and attaches observers for its favourites
 * list and its next event, and onResume asks it to reload. Each favourites list reaches onArgs,
 * which rebuilds the items as ChallengeEntity for the adapter. Taps become ShowDetailsAction
 * calls, and each nextEvent value other than the one present at creation reaches onNext and
 * navigates.
 */
package online.torterio.ui.challenges.favorite

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.settings.sync.BaseMvvmFragment
import androidx.navigation.fragment.findNavController
import online.torterio.ui.challenges.ChallengesAdapter
import online.torterio.ui.challenges.ChallengesNextEvent
import online.torterio.ui.challenges.ShowDetailsAction
import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.challenges.ChallengeEntity
import app.databinding.BaseAppBarBinding
import extensions.observe
import localization.StringKey
import localization.StringResolver
import online.torterio.R
import online.torterio.app.App

/**
 * Screen listing the favourite challenges; the list comes from its view model and an empty
 * list shows the empty-state title instead.
 */
class ProfileFavoriteChallengesFragment : BaseMvvmFragment<BaseAppBarBinding, ProfileFavoriteChallengesViewModel>() {

    override val layoutId = R.layout.fragment_profile_challenges

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: ProfileFavoriteChallengesViewModel

    /**
     * Created with the fragment, so the same adapter is attached again whenever the view is
     * recreated.
     */
    private val challengesAdapter = ChallengesAdapter()

    // A recreated screen gets the kept model's last opened challenge again: it is not opened twice.
    private var openedBefore: ChallengesNextEvent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are taken from the application graph
        val graph = App.appComponent
        localeUtils = graph.localeUtilsProvider.get()
        navigator = graph.navigatorProvider.get()
        fragmentRouter = graph.permissionManagerProvider.get()
        viewModelFactory = graph.viewModelFactoryProvider.get()

        // Scoped to this fragment, so the model survives a configuration change but not leaving
        // the screen.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(ProfileFavoriteChallengesViewModel::class.java).apply {
                // Read before the observers attach, so an event already held by a kept model can
                // be recognised in onNext.
                openedBefore = nextEvent.value
                observe(favoriteChallenges, ::onArgs)
                observe(nextEvent, ::onNext)
            }
    }

    override fun onResume() {
        super.onResume()
        // Reload the challenges each time the screen is shown
        val model = viewModel
        model.getFavorite()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handler casts to ChallengeEntity, which holds because onArgs only submits that
        // type.
        binding.recyclerView.adapter = challengesAdapter
        challengesAdapter.setOnClick { item, _ ->
            viewModel.callAction(ShowDetailsAction(item as ChallengeEntity))
        }
        binding.appBar.title = StringResolver.resolve(
            requireContext(), StringKey.PROFILE_CHALLENGES__TITLE
        )
        binding.appBar.setOnBackClickListener { goBack() }
        binding.titleView.text = StringResolver.resolve(
            requireContext(), StringKey.PROFILE_CHALLENGES__EMPTY_TITLE
        )
    }

    private fun onNext(args: ChallengesNextEvent) {
        // Compared by identity, so only that exact object is skipped; a newly created event for
        // the same challenge still navigates.
        if (args === openedBefore) return
        navigator.showChallengeDetails(args.challenge.id, findNavController())
    }

    private fun onArgs(args: List<ChallengeDetailsEntity>) {
        // Zero items shows the empty-state title; a single item hides it.
        binding.titleView.isVisible = args.isEmpty()
        // Each field is copied across, with an empty list in the seventh constructor position.
        challengesAdapter.submitList(args.map { ChallengeEntity(it.id, it.name, it.imagePath, it.skills, it.difficulty, it.experience, emptyList(), it.likesCount, it.ageLimit, it.isFavorite, it.necessary, it.speed, it.attributes) })
    }
}
