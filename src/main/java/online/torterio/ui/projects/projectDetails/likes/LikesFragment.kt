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
 * Users who liked a project (project_id argument); a row opens the user, its buttons follow or
 * unfollow (unfollowing asks first).
 */
class LikesFragment : BaseFragment<AppBarRecyclerBinding2, LikesViewModel>() {
    override val layoutId: Int = R.layout.fragment_likes
    public override lateinit var viewModel: LikesViewModel
    override val showResetButton = true
    private val likesAdapter = LikesAdapter()
    private var projectId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LikesViewModel::class.java)
        onSuccess(viewModel.likesData, ::showLikes)
        onFailure(viewModel.failureData, ::handleFailure)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        projectId = LikesFragmentArgs.fromBundle(requireArguments()).projectId
        initLikesRv()
        showProgress()
        viewModel.loadLikes(projectId)
    }

    private fun initLikesRv() {
        viewDataBinding.recyclerView.adapter = likesAdapter
        likesAdapter.setOnClick({ item, _ ->
            (item as? FollowerEntity)?.let {
                navigator.showUser(it.followerId, view?.findNavController())
            }
        })
        likesAdapter.setAdditionalClick(
            onFollowClicked = { item, _ ->
                (item as? FollowerEntity)?.let { viewModel.followUser(it) }
            },
            onUnfollowClicked = { item, _ ->
                (item as? FollowerEntity)?.let {
                    UnfollowUserDialogFragment(it.followerId, it.userName)
                        .show(childFragmentManager, "dialogFragment")
                }
            }
        )
    }

    private fun showLikes(list: List<ProjectLikesEntity>?) {
        hideProgress()
        likesAdapter.submitList(list?.map { FollowerEntity(it, viewModel.userId) })
    }
}
