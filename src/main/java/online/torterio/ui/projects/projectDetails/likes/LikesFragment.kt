/*
 * Shows who liked a project and lets the viewer follow, unfollow or open each of them. The view
 * model is created and observed in onCreate. Each time the view is created, the list is wired and
 * the likes are loaded for the project_id argument. Loaded likes become FollowerEntity rows, and
 * the follow, unfollow and row clicks act on those rows. Unfollowing goes through a confirmation
 * dialog rather than straight to the view model.
 */
package online.torterio.ui.projects.projectDetails.likes

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.databinding.AppBarRecyclerBinding2
import online.torterio.R
import online.torterio.app.App
import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.data.users.FollowerEntity
import online.torterio.helper.onFailure
import online.torterio.helper.onSuccess
import online.torterio.ui.base.BaseFragment
import online.torterio.ui.users.followers.UnfollowUserDialogFragment

/**
 * Users who liked a project (argument project_id), with follow and unfollow on each row.
 */
class LikesFragment : BaseFragment<AppBarRecyclerBinding2, LikesViewModel>() {

    public override lateinit var viewModel: LikesViewModel

    override val layoutId: Int = R.layout.fragment_likes

    override val titleToolbar: Int = R.string.likes

    override val showToolbar: Boolean = false

    private val likesAdapter = LikesAdapter()

    /**
     * Injection must run before the factory is used. The observers are registered here, once per
     * fragment rather than once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        val model = ViewModelProvider(this, viewModelFactory).get(LikesViewModel::class.java)
        onSuccess(model.likesData, ::handleLikes)
        onFailure(model.failureData, ::handleFailure)
        viewModel = model
    }

    /**
     * The load runs on every view creation, so returning to this screen fetches the likes again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setTitle(getString(R.string.likes))
        binding.toolbar.setOnBackClickListener { requireActivity().onBackPressed() }
        initLikesRv()
        viewModel.loadLikes(LikesFragmentArgs.fromBundle(requireArguments()).projectId)
    }

    private fun initLikesRv() {
        binding.recyclerView.adapter = likesAdapter
        likesAdapter.setOnClick({ item, _ ->
            if (item is FollowerEntity)
                // Opens the liker's profile. Rows that are not FollowerEntity do nothing.
                navigator.showUser(item.followerId, view?.findNavController())
        })
        likesAdapter.setAdditionalClick(
            onFollowClicked = { item, _ ->
                if (item is FollowerEntity) viewModel.followUser(item)
            },
            onUnfollowClicked = { item, _ ->
                // The dialog calls back viewModel.unfollowUser through its parent fragment.
                if (item is FollowerEntity)
                    UnfollowUserDialogFragment(item.followerId, item.userName)
                        .show(childFragmentManager, UnfollowUserDialogFragment::class.java.simpleName)
            }
        )
    }

    /**
     * A null list is passed on as null.
     */
    private fun handleLikes(likes: List<ProjectLikesEntity>?) {
        // Rows show FollowerEntity, built from each liker with the signed-in user as owner.
        likesAdapter.submitList(likes?.map { FollowerEntity(it, viewModel.userId) })
    }
}
