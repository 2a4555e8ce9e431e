/*
 * Turns a picked image's Uri into a Bitmap by delegating to the media repository, and returns its
 * Either result unchanged, including any Failure.
 */
package online.torterio.domain.media

import android.graphics.Bitmap
import android.net.Uri
import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

class GetPickedImageUseCase @Inject constructor(
    private val mediaRepository: IMediaRepository
) : UseCase<Bitmap, Uri>() {

    override suspend fun run(params: Uri): Either<Failure, Bitmap> =
        mediaRepository.getPickedImage(params)
}
