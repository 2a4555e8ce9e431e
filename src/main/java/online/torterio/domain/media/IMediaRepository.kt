/*
 * Media access contract: create an image file Uri, or load a picked Uri as a Bitmap, each
 * returning Either with Failure.
 */
package online.torterio.domain.media

import android.graphics.Bitmap
import android.net.Uri
import online.torterio.domain.base.type.Either
import online.torterio.domain.base.type.Failure

interface IMediaRepository {

    fun createImageFile(): Either<Failure, Uri>

    fun getPickedImage(uri: Uri?): Either<Failure, Bitmap>
}
