/*
 * Hosts a Compose screen with three ways to add a project: browse challenges, add a project
 * without a challenge, or open one fixed challenge. The three handlers are passed to
 * SelectAddProjectScreen as function references. Each handler first requests navigation and then
 * reports an analytics event tagged with userParam. Adding without a challenge depends on
 * authorization, and unauthorized users are sent to the welcome screen instead.
 */
package online.torterio.ui.projects.add.selectAddProject

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationHelper
import app.settings.sync.BaseMvvmFragment
import app.databinding.ComposeHostBinding
import com.yandex.metrica.YandexMetrica
import online.torterio.R
import online.torterio.app.App
import projects.ComposeBundle

class SelectAddProjectFragment :
    BaseMvvmFragment<ComposeHostBinding, ComposeBundle>() {

    override lateinit var viewModel: ComposeBundle
    override val layoutId = R.layout.fragment_select_add_project

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ComposeBundle::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent { SelectAddProjectScreen(viewModel, ::showChallenges, ::addProjectWithoutChallenge, ::addChallenge) }
    }

    /** The analytics parameter of the tab's buttons: the user's nickname, or "guest". */
    private fun userParam(): Pair<String, String> =
        if (viewModel.isAuthorized()) "user" to (viewModel.getUserName() ?: "user") else "guest" to "guest"

    /**
     * Opens the challenge list and records the tap, tagged as user or guest.
     */
    fun showChallenges() {
        NavigationHelper.openChallenges(findNavController())
        YandexMetrica.reportEvent("Button select add project - choose challenge", hashMapOf<String, Any>(userParam()))
    }

    fun addProjectWithoutChallenge() {
        if (viewModel.isAuthorized()) {
            // The controller comes from the fragment's view, so null is passed to the navigator
            // when the view no longer exists.
            navigator.openAddProject(view?.let { Navigation.findNavController(it) })
        } else {
            NavigationHelper.openWelcomeFragment(findNavController())
        }
        // Reported for both branches, so unauthorized taps are counted as well.
        YandexMetrica.reportEvent("Button select add project - add project without challenge", hashMapOf<String, Any>(userParam()))
    }

    fun addChallenge() {
        // The challenge id is fixed here rather than taken from the screen's state.
        NavigationHelper.openChallengeDetails(411L, findNavController())
        YandexMetrica.reportEvent("Button select add project - add challenge", hashMapOf<String, Any>(userParam()))
    }
}
