/*
 * Reduces three project sources to one like summary: a project id, a like count and an avatar URL.
 */
package online.torterio.data.projects.likes

import online.torterio.data.projects.ProjectDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.remote.likes.LikedProjectResponse

data class LikedProjectEntity(val projectId: Long, val count: Int, val projectAvatarUrl: String) {

    /**
     * A null avatar URL becomes an empty string.
     */
    constructor(project: LikedProjectResponse) : this(project.projectId, project.count, project.projectAvatarUrl ?: "")

    /**
     * Uses the first media item's url as the avatar, or an empty string when there is no media.
     */
    constructor(project: ProjectDetailsEntity) : this(project.id, project.likesCount, project.media.firstOrNull()?.url ?: "")

    constructor(project: ProjectEntity) : this(project.id, project.likesCount, project.backgroundUrl)
}
