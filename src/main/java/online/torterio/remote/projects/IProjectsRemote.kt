/*
 * Declares the project network calls: details and paged lists, likes, comments with replies,
 * reports, mention search, and creating, editing and deleting projects. Reads return parsed
 * responses, while several actions return None on success. Every call returns either a Failure or
 * its result.
 */
package online.torterio.remote.projects

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.remote.likes.LikedProjectsResponse
import online.torterio.remote.likes.LikersResponse
import online.torterio.remote.projects.comments.CommentsResponse
import online.torterio.remote.users.MentionsResponse

interface IProjectsRemote {
    fun getProject(id: Long): Either<Failure, ProjectDetailsResponse>
    /**
     * Every filter defaults to null, and paging defaults to page 1 with 10 items, so callers pass
     * only the filters they need.
     */
    fun getProjects(
        challengeId: Long? = null,
        userId: String? = null,
        filterType: String? = null,
        page: Int = 1,
        take: Int = 10
    ): Either<Failure, ProjectsResponse>
    fun getLikedProjects(): Either<Failure, LikedProjectsResponse>
    fun getProjectComments(projectId: Long): Either<Failure, CommentsResponse>
    fun getProjectLikes(id: Long): Either<Failure, LikersResponse>
    /**
     * parentId defaults to null, so a call that omits it carries no parent comment id.
     */
    fun addCommentProject(projectId: Long, text: String, parentId: Long? = null): Either<Failure, None>
    fun likeProject(id: Long): Either<Failure, None>
    fun reportProject(id: Long): Either<Failure, ReportProjectResponse>
    fun likeComment(id: Long): Either<Failure, None>
    fun reportComment(id: Long): Either<Failure, None>
    fun deleteComment(id: Long): Either<Failure, None>
    fun getUsersByMention(search: String?): Either<Failure, MentionsResponse>
    fun addProject(
        projectName: String,
        description: String,
        video: ByteArray?,
        videoPreview: ByteArray?,
        images: List<ByteArray>?,
        skillTypesIds: List<Long>?,
        challengeRating: Int?,
        challengeId: Long?
    ): Either<Failure, AddProjectResponse>

    /**
     * Unlike addProject, this takes a nullable description and adds the string lists
     * videoProjectMediaData and imagesProjectMediaData alongside the new media bytes.
     */
    fun editProject(
        id: Long,
        projectName: String,
        description: String?,
        skillTypesIds: List<Long>?, video: ByteArray?,
        videoProjectMediaData: List<String>?,
        videoPreview: ByteArray?,
        images: List<ByteArray>?,
        imagesProjectMediaData: List<String>?,
        challengeRating: Int?
    ): Either<Failure, None>

    /**
     * The reason may be null.
     */
    fun deleteProject(id: Long, reason: String?): Either<Failure, None>
}
