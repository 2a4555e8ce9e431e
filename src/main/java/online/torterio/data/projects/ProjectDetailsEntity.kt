/*
 * Holds one project's details and builds them from a ProjectDetailsResponse through the secondary
 * constructor. That constructor turns missing text into empty strings, numbers into zero, flags
 * into false and lists into empty lists. Challenge fields, status and blockReason keep their
 * nulls.
 */
package online.torterio.data.projects

import online.torterio.data.challenges.ChallengeDifficulty
import online.torterio.remote.media.MediaResponse
import online.torterio.remote.projects.LikedUserResponse
import online.torterio.remote.projects.ProjectDetailsResponse
import online.torterio.remote.skills.SkillPart

/**
 * likesCount and likedByCurrentUser can change after construction. Because this is a data class,
 * such a change also changes the instance's equals and hashCode results.
 */
data class ProjectDetailsEntity(
    val id: Long,
    val name: String,
    val description: String,
    val authorId: String,
    val authorUserName: String,
    val authorAvatarUrl: String,
    val authorExperience: Int,
    val authorLevel: Int,
    var likesCount: Int /* non val for programmatically editing */,
    var likedByCurrentUser: Boolean /* non val for programmatically editing */,
    val commentsCount: Int,
    val isFollowed: Boolean,
    val createdDate: String,
    val skills: List<SkillPart>,
    val media: List<MediaResponse>,

    // Challenge data
    val challengeId: Long?,
    val challengeName: String?,
    val challengeBackgroundUrl: String?,
    val challengeDifficulty: Int?,
    val challengeExperience: Int?,

    // Project status
    val status: String? = ProjectStatusType.Created.toString(),
    val timeFromCreated: String,
    val isEditable: Boolean,
    val blockReason: String?,
    val viewsCount: Int,
    val recentlyLikedUser: List<LikedUserResponse>

) {
    /**
     * status is passed explicitly, so a null from the response stays null and the Created default
     * is not used. A non-null recentlyLikedUser list is reversed in place by invertList, and the
     * response and the entity then share that same list. For example, [a, b, c] becomes [c, b, a]
     * in both. A null list yields a new empty list.
     */
    constructor(project: ProjectDetailsResponse) : this(
        id = project.id ?: 0,
        name = project.name ?: "",
        description = project.description ?: "",
        authorId = project.authorId ?: "",
        authorUserName = project.authorUserName ?: "",
        authorAvatarUrl = project.authorAvatarUrl ?: "",
        authorExperience = project.authorExperience ?: 0,
        authorLevel = project.authorLevel ?: 0,
        likesCount = project.likesCount ?: 0,
        likedByCurrentUser = project.likedByCurrentUser ?: false,
        commentsCount = project.commentsCount ?: 0,
        isFollowed = project.isFollowed ?: false,
        createdDate = project.createdDate ?: "",
        skills = project.skills ?: emptyList(),
        media = project.media ?: emptyList(),
        challengeId = project.challengeId,
        challengeName = project.challengeName,
        challengeBackgroundUrl = project.challengeBackgroundUrl,
        challengeDifficulty = ChallengeDifficulty.getChallengeDifficultyIntFromString(
            project.challengeDifficulty
        ),
        challengeExperience = project.challengeExperience,
        status = project.status,
        timeFromCreated = project.timeFromCreated ?: "",
        isEditable = project.isEditable ?: false,
        blockReason = project.blockReason,
        viewsCount = project.viewsCount ?: 0,
        recentlyLikedUser = (project.recentlyLikedUser as? MutableList<LikedUserResponse> ?: mutableListOf()).invertList()
    )
}
