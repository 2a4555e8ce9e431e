/*
 * Sends a support appeal. Params carries the title, description, email and an optional
 * ProjectMedia, and run passes them unchanged to IAppealsRepository.addAppeal, returning its
 * Either of Failure or AddAppealResponse.
 */
package online.torterio.domain.support

import javax.inject.Inject

import online.torterio.domain.base.UseCase
import online.torterio.remote.support.AddAppealResponse
import online.torterio.ui.projects.add.ProjectMedia

class AddAppealUseCase @Inject constructor(private val repository: IAppealsRepository)
    : UseCase<AddAppealResponse, AddAppealUseCase.Params>() {

    override suspend fun run(params: Params) =
        repository.addAppeal(params.title, params.description, params.email, params.media)

    data class Params(val title: String, val description: String, val email: String, val media: ProjectMedia?)
}
