/*
 * Routes one untyped load result into the shared ProfileStateHolder: a Left error goes to
 * errorLiveData, a Right project fills the project, tag and liker LiveData, and a follow-up author
 * request starts only when no real author id was given.
 */
package projectdetails

import app.common.ErrorMessage
import app.projects.details.ProfileStateHolder
import app.projects.model.ProjectDetailsEntity
import online.torterio.domain.base.type.Either
import online.torterio.remote.projects.LikedUserResponse

/**
 * Result of the project details request of the details screen: a loaded project fills the
 * project, its tags and its likers; when the screen was opened without an author id
 * (null or "emptyUserId") the author is requested now that the project names them. A failure goes
 * to the error state. [kind] tells the screen's callers apart (1: the first load).
 */
class ProjectLoadCallback(
    private val viewModel: ProfileStateHolder,
    private val userId: String?,
    private val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        (result as Either<ErrorMessage, ProjectDetailsEntity>).fold(
            { error -> viewModel.errorLiveData.value = error },
            { project ->
                viewModel.projectLiveData.value = project
                viewModel.tagsLiveData.value = project.skills
                viewModel.likesLiveData.value = project.recentlyLikedUser as List<LikedUserResponse>
                // With userId null or "emptyUserId" the author is loaded from project.authorId; an
                // id such as "42" starts no request.
                if (userId == null || userId == "emptyUserId") viewModel.loadUser(project.authorId)
            }
        )
    }
}
