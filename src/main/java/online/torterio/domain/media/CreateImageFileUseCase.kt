/*
 * Asks the injected media repository to create an image file and returns its Uri or Failure
 * unchanged; callers pass None because no input is needed.
 */
package online.torterio.domain.media

import android.net.Uri
import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.None

class CreateImageFileUseCase @Inject constructor(
    private val mediaRepository: IMediaRepository
) : UseCase<Uri, None>() {

    override suspend fun run(params: None): Either<Failure, Uri> =
        mediaRepository.createImageFile()
}
