package online.torterio.domain.media

import android.content.Context
import android.net.Uri
import java.io.File
import javax.inject.Inject
import online.torterio.domain.base.UseCase
import online.torterio.domain.base.type.Either
import online.torterio.helper.media.videocompressor.VideoConverter

/**
 * Always returns Right, so callers see no Failure; an unusable result shows up only as the
 * empty-path File.
 */
class CompressVideoUseCase @Inject constructor() : UseCase<File, CompressVideoUseCase.Params>() {

    data class Params(val context: Context, val uri: Uri)

    override suspend fun run(params: Params): Either.Right<File> {
        // Falls back to an empty file when no converter is available or conversion fails
        val file = VideoConverter.getInstance()?.convertVideo(params.context, params.uri, 1280)?: File("")
        /**
         * The value 1280 is passed to convertVideo unchanged; its meaning is defined inside
         * VideoConverter.
         */
        return Either.Right(file)
    }
}
