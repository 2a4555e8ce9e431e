/*
 * Backs the media use cases with MediaHelper calls made against the injected Context, and turns
 * their nullable results into Either. A null result at any step becomes Failure.FilePickError.
 */
package online.torterio.domain.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import javax.inject.Singleton
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure
import online.torterio.helper.MediaHelper

@Singleton
class MediaRepository(val context: Context) : IMediaRepository {

    override fun createImageFile(): Either<Failure, Uri> {
        return MediaHelper.createImageFile(context)?.let { Either.Right(it) } ?: Either.Left(Failure.FilePickError)
    }

    override fun getPickedImage(uri: Uri?): Either<Failure, Bitmap> {
        // The null uri, path and bitmap checks all end in the same FilePickError, so callers
        // cannot tell them apart.
        return uri?.let { uri ->
            val imageBitmap = MediaHelper.getPath(context, uri)?.let { MediaHelper.saveBitmapToFile(File(it)) }
            // The Bitmap is whatever saveBitmapToFile returns for a File built from the resolved
            // path.
            imageBitmap?.let { Either.Right(it) }?: Either.Left(Failure.FilePickError)
        }?: Either.Left(Failure.FilePickError)
    }
}
