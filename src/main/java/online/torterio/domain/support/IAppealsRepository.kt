/*
 * Declares the appeal submission contract: a title, description, email and optional ProjectMedia
 * produce either a Failure or an AddAppealResponse.
 */
package online.torterio.domain.support

import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.remote.support.AddAppealResponse
import online.torterio.ui.projects.add.ProjectMedia

interface IAppealsRepository {
    fun addAppeal(title: String, description: String, email: String, media: ProjectMedia?) : Either<Failure, AddAppealResponse>
}
