/*
 * Contract for submitting a project appeal with a title, description, email and optional media,
 * yielding either a Failure or an AddAppealResponse.
 */
package online.torterio.remote.support

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.ui.projects.add.ProjectMedia

interface IAppealsRemote {
    fun addProject(
        title: String,
        description: String,
        email: String,
        media: ProjectMedia?
    ): Either<Failure, AddAppealResponse>
}
