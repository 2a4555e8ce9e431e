/*
 * Holds one project comment for display, built from a CommentResponse plus a project id and an
 * owner id the caller passes separately. likesCount, likedByCurrentUser, state and isChosen are
 * mutable, so a list item can change in place. state and isChosen are declared in the body, so
 * data-class equals, hashCode and copy ignore them.
 */
package online.torterio.data.projects.comments

import online.torterio.remote.projects.comments.CommentMentionResponse
import online.torterio.remote.projects.comments.CommentResponse
import online.torterio.remote.users.AuthorResponse

data class CommentsEntity(val projectId: Long,
                          val id: Long,
                          val text: String,
                          val author: AuthorResponse,
                          val createdDate: String,
                          var likesCount: Int,
                          var likedByCurrentUser: Boolean,
                          val parentId: Int? = null,
                          val ownerId: String,
                          val timeFromCreated: String,
                          val mentions: List<CommentMentionResponse>?) {

    /** Deleted on this screen (set by the view model after a delete). */
    var state: CommentState = CommentState.ACTIVE

    /** Selected in the comment list (its action menu is open). */
    var isChosen: Boolean = false

    constructor(projectId: Long, comment: CommentResponse, ownerId: String) : this(projectId, comment.id, comment.text,
            comment.author, comment.createdDate, comment.likesCount, comment.likedByCurrentUser, comment.parentId,
            ownerId, comment.timeFromCreated, comment.mentions)

    /**
     * Compares the author's id with the ownerId given at construction, so the result depends on
     * which owner id the caller passed.
     */
    fun isItOwnersComment(): Boolean {
        return author.id == ownerId
    }
}
