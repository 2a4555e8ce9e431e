/*
 * Holds the project-details screen's LiveData streams and the comment operations that act on them;
 * subclasses supply loading, following, liking and project deletion. The use cases and the
 * preference store are lateinit, and they must be assigned before any method using them runs, or
 * Kotlin throws UninitializedPropertyAccessException. After a successful like or delete, the
 * comment object is changed in place and commentsLiveData is set to its own value, which makes
 * LiveData notify observers again. Adding a comment instead replaces the whole list with a fresh
 * load.
 */
package app.projects.details

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.model.profile.UserEntity
import app.projects.GetProjectDetailsUseCase
import app.projects.model.ProjectDetailsEntity
import app.settings.sync.BaseViewModel
import online.torterio.data.projects.comments.CommentState
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.projects.comments.AddCommentUseCase
import online.torterio.domain.projects.comments.DeleteCommentUseCase
import online.torterio.domain.projects.comments.GetCommentsUseCase
import online.torterio.domain.projects.comments.LikeCommentUseCase
import online.torterio.domain.projects.comments.ReportCommentUseCase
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

    /** Loads the project (app.projects.ProjectDetailsParams); set by the graph from its project repository. */
    lateinit var getProjectUseCase: GetProjectDetailsUseCase

    /** Loads the project's comments; set by the graph as getProjectUseCase. */
    lateinit var getCommentsUseCase: GetCommentsUseCase

    /** Comment paging: the next page to load, whether more exist, and whether a refresh runs. */
    var currentPage = 1
    var hasMore = true
    var isRefreshing = false

    /** Id of the project deleted on this screen; 0 while nothing was deleted. */
    var deletedProjectId = 0L

    /** True when the loaded project's author is the signed-in user. */
    fun isMyProject(): Boolean =
        projectLiveData.value?.authorId?.let { it == preferenceStore.userId } == true

    /** Whether project videos play with sound (stored preference). */
    fun isSoundOn(): Boolean = preferenceStore.isSoundOn

    /**
     * Deleting, following and liking are left to the concrete view model.
     */
    abstract fun deleteProject(currentItemId: Long, reason: String)

    abstract fun unfollowUser(userId: String)

    abstract fun followUser(userId: String)

    abstract fun likeProject()

    /** Puts the loaded project's share text (its name) into [shareLiveData]. */
    fun shareProject() {
        // Observers receive null when no project has been loaded yet.
        shareLiveData.value = projectLiveData.value?.name
    }

    /** Comment actions; set by the graph (the comments screen's use cases). */
    lateinit var addCommentUseCase: AddCommentUseCase
    lateinit var deleteCommentUseCase: DeleteCommentUseCase
    lateinit var reportCommentUseCase: ReportCommentUseCase
    lateinit var likeCommentUseCase: LikeCommentUseCase

    /** Toggles the user's like on the comment; the listed comment's flag and count follow. */
    fun likeComment(comment: CommentsEntity) {
        // The local flag and count change only after the server confirms. On failure the comment
        // is untouched and handleFailure reports it.
        likeCommentUseCase(LikeCommentUseCase.Params(comment.id)) {
            it.fold(::handleFailure) {
                comment.likedByCurrentUser = !comment.likedByCurrentUser
                // Example: with likesCount 4 and not liked, the flag becomes true and the count 5;
                // toggling again gives 4.
                comment.likesCount += if (comment.likedByCurrentUser) 1 else -1
                commentsLiveData.value = commentsLiveData.value
            }
        }
    }

    /** Posts [text] on the loaded project, then loads its comments again. */
    fun addComment(text: String) {
        // Without a loaded project, the text is dropped without any request or failure report.
        val projectId = projectLiveData.value?.projectId ?: return
        addCommentUseCase(AddCommentUseCase.Params(projectId, text)) {
            // The list is reloaded rather than appended to, so the new comment appears where the
            // server places it. currentPage, hasMore and isRefreshing are not touched.
            it.fold(::handleFailure) { reloadComments(projectId) }
        }
    }

    fun reportComment(commentId: Long) {
        // Success changes nothing locally; only a failure is surfaced.
        reportCommentUseCase(ReportCommentUseCase.Params(commentId)) { it.fold(::handleFailure) {} }
    }

    /** Deletes the comment; the listed one is kept and marked DELETED. */
    fun deleteComment(commentId: Long) {
        val projectId = projectLiveData.value?.projectId ?: return
        deleteCommentUseCase(DeleteCommentUseCase.Params(projectId, commentId)) {
            it.fold(::handleFailure) {
                // The comment stays listed, only its state changes. An id missing from the list
                // changes nothing but still re-notifies observers.
                commentsLiveData.value?.firstOrNull { c -> c.id == commentId }?.state = CommentState.DELETED
                commentsLiveData.value = commentsLiveData.value
            }
        }
    }

    private fun reloadComments(projectId: Long) {
        // The result replaces the whole list, including any pages shown before.
        getCommentsUseCase(GetCommentsUseCase.Params(projectId)) {
            it.fold(::handleFailure) { comments -> commentsLiveData.value = comments }
        }
    }

    /** Requests the user [userId] (the project's author) into [userLiveData]. */
    abstract fun loadUser(userId: String)
}
