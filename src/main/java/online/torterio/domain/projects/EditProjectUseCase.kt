/*
 * Use case that updates an existing project identified by id, forwarding every Params field to the
 * repository's editProject and yielding None on success.
 */
package online.torterio.domain.projects

import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.None

class EditProjectUseCase @Inject constructor(
    private val repository: IProjectsRepository
) : UseCase<None, EditProjectUseCase.Params>() {

    /**
     * Besides id, only projectName is non-null; all other fields may be null.
     */
    data class Params(
        val id: Long,
        val projectName: String,
        val description: String?,
        val skillTypesIds: List<Long>?,
        val video: ByteArray?,
        val videoProjectMediaData: List<String>?,
        val videoPreview: ByteArray?,
        val images: List<ByteArray>?,
        val imagesProjectMediaData: List<String>?,
        val challengeRating: Int?
    )

    /**
     * Several arguments share a type, so this positional order must match editProject.
     */
    override suspend fun run(params: Params) = repository.editProject(
        params.id,
        params.projectName,
        params.description,
        params.skillTypesIds,
        params.video,
        params.videoProjectMediaData,
        params.videoPreview,
        params.images,
        params.imagesProjectMediaData,
        params.challengeRating
    )
}
