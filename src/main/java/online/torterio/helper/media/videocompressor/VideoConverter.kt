/*
 * One shared converter, reached through getInstance, streams the Uri's content into a fresh file
 * in the app's cache and returns that file.
 */
package online.torterio.helper.media.videocompressor

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Prepares a picked video for upload as a file in the app's cache. The tree holds no encoder for
 * scaling frames down to maxSize, so the video is copied unchanged; null when it can't be read.
 */
class VideoConverter private constructor() {

    fun convertVideo(context: Context, uri: Uri, maxSize: Int): File? {
        // A null stream ends the call with null before any file is made; a Uri that can't be
        // opened throws FileNotFoundException instead.
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "VID_${System.currentTimeMillis()}.mp4")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    companion object {
        private val instance = VideoConverter()

        @JvmStatic
        fun getInstance(): VideoConverter? = instance
    }
}
