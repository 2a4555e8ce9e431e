package app.projects.details

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.model.profile.UserEntity
import app.projects.model.ProjectDetailsEntity
import app.settings.sync.BaseViewModel
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.projects.LikedUserResponse
import online.torterio.remote.skills.SkillPart

/**
 * State of the project details screen (ProjectDetailsFragment): the loaded project, its author,
 * likers, comments (paged), tags and the screen's one-off results. The graph's
 * ProjectDetailsViewModel extends it, so the view-model factory hands that one out when the screen
 * asks for this class; the actions the dialogs call (delete, unfollow) are that view model's.
 */
abstract class ProfileStateHolder : BaseViewModel() {

    val projectLiveData = MutableLiveData<ProjectDetailsEntity?>()
    val mediaLiveData = MutableLiveData<List<MediaResponse>?>()
    val userLiveData = MutableLiveData<UserEntity?>()
    val likesLiveData = MutableLiveData<List<LikedUserResponse>?>()
    val commentsLiveData = MutableLiveData<List<CommentsEntity>?>()
    val tagsLiveData = MutableLiveData<List<SkillPart>?>()
    val ratingLiveData = MutableLiveData<Int?>()
    val pageLiveData = MutableLiveData<Int?>()
    val followersLiveData = MutableLiveData<Boolean?>()
    val deleteLiveData = MutableLiveData<Boolean?>()
    val trailerLiveData = MutableLiveData<MediaResponse?>()
    val errorLiveData = MutableLiveData<ErrorMessage?>()
    val stateLiveData = MutableLiveData<Any?>()
    val shareLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<Boolean?>()

    /** Comment paging: the next page to load, whether more exist, and whether a refresh runs. */
    var currentPage = 1
    var hasMore = true
    var isRefreshing = false

    /** Id of the project deleted on this screen; 0 while nothing was deleted. */
    var deletedProjectId = 0L

    /** True when the loaded project's author is the signed-in user. */
    fun isMyProject(): Boolean =
        projectLiveData.value?.authorId?.let { it == preferenceStore.userId } == true

    abstract fun deleteProject(currentItemId: Long, reason: String)

    abstract fun unfollowUser(userId: String)
}
