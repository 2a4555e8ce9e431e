/*
 * Adapts a remote projects API to the repository interface, mostly by forwarding each call with
 * the same arguments. Some methods turn the remote response into entity types through Either's
 * map, while others return the remote response type as is. The shared preferences manager supplies
 * the stored user id, which limits the "my projects" query and is passed into every comment
 * entity. The class keeps no state of its own beyond its two injected dependencies.
 */
package online.torterio.domain.projects

import online.torterio.data.SharedPrefsManager
import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.domain.base.type.map
import online.torterio.helper.enums.ProjectFilterType
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.projects.IProjectsRemote
import online.torterio.remote.projects.ProjectsResponse
import online.torterio.remote.projects.ReportProjectResponse
import online.torterio.remote.projects.comments.CommentMentionResponse

class ProjectsRepository(
    private val remote: IProjectsRemote,
    private val prefsManager: SharedPrefsManager
) : IProjectsRepository {

    /**
     * The filter enum is sent as its param value, and each project in the returned page is wrapped
     * in a ProjectEntity.
     */
    override fun getAllProjects(filterType: ProjectFilterType, page: Int): Either<Failure, List<ProjectEntity>> {
        return remote.getProjects(filterType = filterType.param, page = page)
            .map { projects ->
                projects.projects.map { ProjectEntity(it) }
            }
    }

    /**
     * Unlike getAllProjects, this returns the raw ProjectsResponse without wrapping it in
     * entities.
     */
    override fun getProjectsByUserId(userId: String, page: Int): Either<Failure, ProjectsResponse> = remote.getProjects(userId = userId, page = page)

    override fun getProjectsByChallengeId(challengeId: Long, page: Int): Either<Failure, ProjectsResponse> = remote.getProjects(challengeId = challengeId, page = page)

    /**
     * The stored user id is read on each call and sent along with the challenge id, so the query
     * covers that user's projects in that challenge.
     */
    override fun getMyProjectsByChallengeId(challengeId: Long, page: Int): Either<Failure, ProjectsResponse> = remote.getProjects(userId = prefsManager.userId, challengeId = challengeId, page = page)

    override fun getProject(id: Long): Either<Failure, ProjectDetailsEntity> {
        return remote.getProject(id)
            .map { ProjectDetailsEntity(it) }
    }

    override fun addProject(
        projectName: String,
        description: String,
        video: ByteArray?,
        videoPreview: ByteArray?,
        images: List<ByteArray>?,
        skillTypesIds: List<Long>?,
        challengeRating: Int?,
        challengeId: Long?
    ): Either<Failure, AddProjectResponse> {
        return remote.addProject(
            projectName,
            description,
            video,
            videoPreview,
            images,
            skillTypesIds,
            challengeRating,
            challengeId
        )
    }

    /**
     * A null projects list in the response becomes an empty list instead of a failure.
     */
    override fun getLikedProjects(): Either<Failure, List<LikedProjectEntity>> {
        return remote.getLikedProjects()
            .map { response -> response.projects.orEmpty().map { LikedProjectEntity(it) } }
    }

    /**
     * Each liker is paired with the requested project id, because the response items do not supply
     * it here; null likers give an empty list.
     */
    override fun getProjectLikes(id: Long): Either<Failure, List<ProjectLikesEntity>> {
        return remote.getProjectLikes(id)
            .map { response -> response.likers.orEmpty().map { ProjectLikesEntity(id, it) } }
    }

    override fun likeProject(likedProjectEntity: LikedProjectEntity): Either<Failure, None> {
        return remote.likeProject(likedProjectEntity.projectId)
    }

    /**
     * Unlike the other list responses, comments is mapped without orEmpty, and every
     * CommentsEntity gets the stored user id along with the project id.
     */
    override fun getComments(projectId: Long): Either<Failure, List<CommentsEntity>> {
        return remote.getProjectComments(projectId).map { response ->
            response.comments.map { CommentsEntity(projectId, it, prefsManager.userId) }
        }
    }

    override fun addComment(
        projectId: Long,
        text: String,
        parentId: Long?
    ): Either<Failure, None> = remote.addCommentProject(projectId, text, parentId)

    override fun likeComment(id: Long): Either<Failure, None> = remote.likeComment(id)

    /**
     * Only the comment id reaches the remote call; projectId is accepted but not used.
     */
    override fun deleteComment(projectId: Long, commentId: Long): Either<Failure, None> = remote.deleteComment(commentId)

    override fun reportComment(id: Long): Either<Failure, None> = remote.reportComment(id)

    override fun reportProject(id: Long): Either<Failure, ReportProjectResponse> {
        return remote.reportProject(id)
    }

    override fun deleteProject(id: Long, reason: String): Either<Failure, None> {
        return remote.deleteProject(id, reason)
    }

    override fun editProject(
        id: Long,
        projectName: String,
        description: String?,
        skillTypesIds: List<Long>?,
        video: ByteArray?,
        videoProjectMediaData: List<String>?,
        videoPreview: ByteArray?,
        images: List<ByteArray>?,
        imagesProjectMediaData: List<String>?,
        challengeRating: Int?
    ): Either<Failure, None> {
        return remote.editProject(id, projectName, description, skillTypesIds, video, videoProjectMediaData, videoPreview, images, imagesProjectMediaData, challengeRating)
    }

    /**
     * A null search is forwarded unchanged, and a null items list becomes an empty list.
     */
    override fun getUsersByMention(search: String?): Either<Failure, List<CommentMentionResponse>> {
        return remote.getUsersByMention(search)
            .map { response -> response.items.orEmpty() }
    }

}
