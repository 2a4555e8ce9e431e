/*
 * Loads the users who liked a project and lets the screen follow or unfollow them. loadLikes puts
 * the use case result into likesData. A follow or unfollow that succeeds flips isFollowed on the
 * matching entry in place, then sets the same list again. Failures of all three calls go to
 * handleFailure.
 */
package online.torterio.ui.projects.projectDetails.likes

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.data.users.FollowerEntity
import online.torterio.data.users.FollowingEntity
import online.torterio.domain.base.type.None
import online.torterio.domain.projects.likes.GetProjectLikesUseCase
import online.torterio.domain.users.FollowUserUseCase
import online.torterio.domain.users.UnfollowUserUseCase
import online.torterio.ui.base.BaseViewModel

class LikesViewModel @Inject constructor(
    val followUserUseCase: FollowUserUseCase,
    val unfollowUserUseCase: UnfollowUserUseCase,
    val getProjectLikesUseCase: GetProjectLikesUseCase,
    val prefsManager: SharedPrefsManager
) : BaseViewModel() {

    /**
     * Read from prefsManager on every access, so it is never cached here.
     */
    val userId
        get() = prefsManager.userId

    val likesData: MutableLiveData<List<ProjectLikesEntity>> = MutableLiveData()

    // Подписаться на пользователя
    fun followUser(user: FollowerEntity) {
        followUserUseCase(FollowUserUseCase.Params(FollowingEntity(user))) {
            it.fold(::handleFailure) { handleFollowUser(it, user) }
        }
    }

    // Отписаться от пользователя
    fun unfollowUser(userId: String) {
        unfollowUserUseCase(UnfollowUserUseCase.Params(userId)) {
            it.fold(::handleFailure) { handleUnfollowUser(it, userId) }
        }
    }

    private fun handleFollowUser(none: None, user: FollowerEntity) {
        likesData.value
            ?.firstOrNull {
                it.id == user.followerId
            }?.isFollowed = true
        // Re-emit the list so observers see the change
        likesData.value = likesData.value
    }

    private fun handleUnfollowUser(none: None, userId: String) {
        likesData.value
            ?.firstOrNull {
                it.id == userId
            }?.isFollowed = false
        // Re-emit the list so observers see the change
        likesData.value = likesData.value
    }

    fun loadLikes(projectId: Long?) {
        // A null projectId sends no request and leaves likesData unchanged.
        projectId?.let { id ->
            getProjectLikesUseCase(GetProjectLikesUseCase.Params(id)) {
                it.fold(::handleFailure, ::handleLikes)
            }
        }
    }

    private fun handleLikes(list: List<ProjectLikesEntity>) {
        // Replaces the whole list, discarding any isFollowed changes made earlier.
        likesData.value = list
    }
}
