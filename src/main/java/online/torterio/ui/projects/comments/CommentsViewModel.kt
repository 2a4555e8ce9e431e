/*
 * Drives a project's comment screen. Each public method starts one use case with a Params object
 * and a callback that folds the result, sending failures to handleFailure and successes to a
 * private handler. Handlers publish through four LiveData fields. Adding a comment reloads the
 * whole list, while liking and deleting edit the cached list in place. onCleared unsubscribes the
 * get, add and like use cases.
 */
package online.torterio.ui.projects.comments

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.domain.projects.comments.AddCommentUseCase
import online.torterio.domain.projects.comments.DeleteCommentUseCase
import online.torterio.domain.projects.comments.GetCommentsUseCase
import online.torterio.domain.projects.comments.GetUsersByMentionUseCase
import online.torterio.domain.projects.comments.LikeCommentUseCase
import online.torterio.domain.projects.comments.ReportCommentUseCase
import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.ui.base.BaseViewModel

class CommentsViewModel
@Inject constructor(
    val getCommentsUseCase: GetCommentsUseCase,
    val addCommentUseCase: AddCommentUseCase,
    val likeCommentUseCase: LikeCommentUseCase,
    val deleteCommentUseCase: DeleteCommentUseCase,
    val reportCommentUseCase: ReportCommentUseCase,
    val getUsersByMentionUseCase: GetUsersByMentionUseCase
) : BaseViewModel() {
    // Until the first successful load this holds null, and the like and delete handlers then skip
    // their list changes.
    var commentsData: MutableLiveData<List<CommentsEntity>> = MutableLiveData()
    var deleteCommentData: MutableLiveData<Long> = MutableLiveData()
    var reportCommentData: MutableLiveData<Long> = MutableLiveData()
    var usersByMentionData: MutableLiveData<List<CommentMentionResponse>> = MutableLiveData()


    fun getComments(projectId: Long) {
        getCommentsUseCase(GetCommentsUseCase.Params(projectId)) {
            it.fold(::handleFailure, ::handleComments)
        }
    }

    // parentId defaults to null and is passed unchanged in the Params.
    fun addComment(projectId: Long, text: String, parentId: Long? = null) {
        addCommentUseCase(AddCommentUseCase.Params(projectId, text, parentId)) {
            it.fold(::handleFailure) {
                handleAddComment(projectId)
            }
        }
    }

    fun likeComment(commentId: Long) {
        likeCommentUseCase(LikeCommentUseCase.Params(commentId)) {
            it.fold(::handleFailure) {
                handleLike(commentId)
            }
        }
    }

    fun deleteComment(projectId: Long, commentId: Long, deletePosition: Int) {
        deleteCommentUseCase(DeleteCommentUseCase.Params(projectId, commentId)) {
            it.fold(::handleFailure) {
                handleDeleteComment(commentId, deletePosition)
            }
        }
    }

    fun reportComment(commentId: Long) {
        reportCommentUseCase(ReportCommentUseCase.Params(commentId)) {
            it.fold(::handleFailure) {
                handleReportComment(commentId)
            }
        }
    }

    fun getUsersByMention(search: String?) {
        getUsersByMentionUseCase(GetUsersByMentionUseCase.Params(search)) {
            it.fold(::handleFailure, ::handleUsersByMention)
        }
    }

    private fun handleUsersByMention(list: List<CommentMentionResponse>) {
        usersByMentionData.value = list
    }

    private fun handleComments(comments: List<CommentsEntity>) {
        commentsData.value = comments
    }

    // A successful add fetches the project's comments again instead of inserting locally, so
    // commentsData changes only when that second request returns.
    private fun handleAddComment(projectId: Long) {
        getComments(projectId)
    }

    // Flips the matching entry's flag and moves likesCount one step in the same direction: false
    // with 4 likes becomes true with 5.
    private fun handleLike(commentId: Long) {
        commentsData.value?.let {
            val likedComment = it.find { it -> it.id == commentId }
            likedComment?.let {
                likedComment.likedByCurrentUser = !likedComment.likedByCurrentUser
                if (likedComment.likedByCurrentUser) {
                    likedComment.likesCount += 1
                } else {
                    likedComment.likesCount -= 1
                }
            }
            // The entity was changed in place, so the same list is set again to notify observers;
            // with no matching id it is posted unchanged.
            commentsData.value = it
        }
    }

    // Removes by the caller's position, not by commentId, so deletePosition must index the list
    // held in commentsData, or removeAt throws.
    private fun handleDeleteComment(commentId: Long, deletePosition: Int) {
        commentsData.value?.toMutableList()?.let {
            it.removeAt(deletePosition)
            commentsData.value = it
        }
        // Set even when no list is cached, so observers of deleteCommentData still hear of the
        // deletion.
        deleteCommentData.value = commentId
    }

    private fun handleReportComment(commentId: Long) {
        reportCommentData.value = commentId
    }

    // Runs when the ViewModel is destroyed.
    override fun onCleared() {
        super.onCleared()
        getCommentsUseCase.unsubscribe()
        addCommentUseCase.unsubscribe()
        likeCommentUseCase.unsubscribe()
    }
}
