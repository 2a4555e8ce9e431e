/*
 * Holds one project for the data layer, built either from a ProjectResponse or as an empty
 * placeholder. Only likesCount and likedByCurrentUser are var, so those two can be changed on an
 * existing instance while the rest stay fixed.
 */
package online.torterio.data.projects

import online.torterio.remote.media.PreviewResponse
import online.torterio.remote.projects.ProjectResponse

data class ProjectEntity(
        val id: Long,
        val name: String,
        val authorId: String,
        val authorUserName: String,
        val authorAvatarUrl: String,
        val backgroundUrl: String,
        val previews: PreviewResponse?,
        val authorExperience: Int,
        val authorLevel: Int,
        var likesCount: Int,
        val commentsCount: Int,
        var likedByCurrentUser: Boolean,
        val createdDate: String,
        val challengeId: Long,
        val status: Int? = 0,
        val timeFromCreated: String,
        val isEditable: Boolean,
        val blockReason: String?) {

        /**
         * Copies every field from the response in declaration order. Null avatar and background
         * URLs become empty strings, while previews, status and blockReason keep whatever the
         * response holds, null included.
         */
        constructor(project: ProjectResponse) : this(
                project.id,
                project.name,
                project.authorId,
                project.authorUserName,
                project.authorAvatarUrl ?: "",
                project.backgroundUrl ?: "",
                project.previews,
                project.authorExperience,
                project.authorLevel,
                project.likesCount,
                project.commentsCount,
                project.likedByCurrentUser,
                project.createdDate,
                project.challengeId,
                project.status,
                project.timeFromCreated,
                project.isEditable,
                project.blockReason
        )

        /**
         * Placeholder entity with id -1, zero counts, no previews, and an empty blockReason
         * instead of null.
         */
        constructor() : this(-1, "", "", "",
                "", "", null, 0, 0, 0, 0, false, "", 0, 0,"", false, "")
}
