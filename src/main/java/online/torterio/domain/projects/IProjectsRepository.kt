/*
 * Declares the data operations the project use cases depend on: paged listings, single-project
 * details, creating, editing and deleting projects, likes, reports, comments and mention lookup.
 * Each method returns Either with Failure on the left, so a result holds either a Failure or the
 * value. None of the methods is a suspend function, so the use cases call them directly from their
 * suspend run methods.
 */
package online.torterio.domain.projects

import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.data.projects.comments.CommentsEntity
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.data.projects.likes.ProjectLikesEntity
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None
import online.torterio.helper.enums.ProjectFilterType
import online.torterio.remote.projects.AddProjectResponse
import online.torterio.remote.projects.ProjectsResponse
import online.torterio.remote.projects.ReportProjectResponse
import online.torterio.remote.projects.comments.CommentMentionResponse

interface IProjectsRepository {
    /**
     * The listings by user or by challenge return the ProjectsResponse type, while getAllProjects
     * yields a plain list of ProjectEntity.
     */
    fun getProjectsByUserId(userId: String, page: Int): Either<Failure, ProjectsResponse>
    fun getProjectsByChallengeId(challengeId: Long, page: Int): Either<Failure, ProjectsResponse>
    fun getMyProjectsByChallengeId(challengeId: Long, page: Int): Either<Failure, ProjectsResponse>
    fun getAllProjects(filterType: ProjectFilterType, page: Int): Either<Failure, List<ProjectEntity>>
    fun getProject(id: Long): Either<Failure, ProjectDetailsEntity>
    /**
     * Only the name and description are required. Video, preview, images, skill ids, challenge
     * rating and challenge id are all nullable, and images is a list of byte arrays.
     */
    fun addProject(projectName: String,
                   description: String,
                   video: ByteArray?,
                   videoPreview: ByteArray?,
                   images: List<ByteArray>?,
                   skillTypesIds: List<Long>?,
                   challengeRating: Int?,
                   challengeId: Long?): Either<Failure, AddProjectResponse>
    /**
     * Unlike adding, editing takes the project id and lists of strings next to the video and image
     * data. Here description is nullable and no challenge id is passed.
     */
    fun editProject(id: Long,
                    projectName: String,
                    description: String?,
                    skillTypesIds: List<Long>?,
                    video: ByteArray?,
                    videoProjectMediaData: List<String>?,
                    videoPreview: ByteArray?,
                    images: List<ByteArray>?,
                    imagesProjectMediaData: List<String>?,
                    challengeRating: Int?): Either<Failure, None>

    /**
     * Deletion requires a reason string along with the id.
     */
    fun deleteProject(id: Long, reason: String): Either<Failure, None>
    fun likeProject(likedProjectEntity: LikedProjectEntity): Either<Failure, None>
    fun getLikedProjects(): Either<Failure, List<LikedProjectEntity>>
    fun getProjectLikes(id: Long): Either<Failure, List<ProjectLikesEntity>>
    fun getComments(projectId: Long): Either<Failure, List<CommentsEntity>>
    /**
     * parentId defaults to null, so callers may leave it out.
     */
    fun addComment(projectId: Long, text: String, parentId: Long? = null): Either<Failure, None>
    fun likeComment(id: Long): Either<Failure, None>
    fun reportComment(id: Long): Either<Failure, None>
    /**
     * Unlike reportComment, which returns None, this returns a ReportProjectResponse.
     */
    fun reportProject(id: Long): Either<Failure, ReportProjectResponse>
    /**
     * Deleting a comment needs both the project id and the comment id.
     */
    fun deleteComment(projectId: Long, commentId: Long): Either<Failure, None>
    /**
     * The search text is nullable.
     */
    fun getUsersByMention(search: String?): Either<Failure, List<CommentMentionResponse>>
}
