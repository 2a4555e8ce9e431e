/*
 * Shows the user's liked projects and opens a project's details on tap. onCreate injects
 * dependencies, gets a ProfileLikesViewModel and hooks its likesData and failureData to
 * handleLikes and handleFailure. onViewCreated attaches the adapter, and onStart asks the view
 * model for likes, which reach submitList through handleLikes. viewModel is lateinit, so onCreate
 * must set it before onStart reads it.
 */
package online.torterio.ui.likes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.databinding.FragmentProfileProjectsBinding
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseFragment

class ProfileLikesFragment : BaseFragment<FragmentProfileProjectsBinding, ProfileLikesViewModel>() {

    override lateinit var viewModel: ProfileLikesViewModel

    override val layoutId: Int = R.layout.fragment_profile_likes

    override val titleToolbar: Int = R.string.likes

    override val showToolbar: Boolean = true

    private val likesAdapter = ProfileLikesAdapter()

    override val showResetButton: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        val model = ViewModelProvider(this, viewModelFactory).get(ProfileLikesViewModel::class.java)
        onSuccess(model.likesData, ::handleLikes)
        onFailure(model.failureData, ::handleFailure)
        viewModel = model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initLikesRv()
    }

    /**
     * The cast throws if no view with id likes is found, so the inflated layout must contain that
     * RecyclerView.
     */
    private fun initLikesRv() {
        (view?.findViewById<RecyclerView>(R.id.likes) as RecyclerView).adapter = likesAdapter
        // Clicks on items that are not LikedProjectEntity do nothing.
        likesAdapter.setOnClick({ item, _ ->
            if (item is LikedProjectEntity)
                navigator.showProjectDetails(item.projectId, "emptyUserId", view?.findNavController())
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is fetched again whenever the fragment becomes visible,
        // for example after returning from project details.
        loadLikes()
    }

    private fun loadLikes() {
        viewModel.getLikes()
    }

    private fun handleLikes(projects: List<LikedProjectEntity>?) {
        likesAdapter.submitList(projects)
    }
}
