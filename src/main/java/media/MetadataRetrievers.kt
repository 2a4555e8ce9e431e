/*
 * Opens a MediaMetadataRetriever on a uri and returns it open, or returns null.
 */
package media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

/**
 * A retriever opened on the video at uri, or null when it can't be read; the caller releases it.
 */
fun Context.createMetadataRetriever(uri: Uri): MediaMetadataRetriever? {
    val retriever = MediaMetadataRetriever()
    return try {
        retriever.setDataSource(this, uri)
        retriever
    } catch (e: Exception) {
        // Any exception from setDataSource releases the retriever here, so a failed open leaves
        // nothing for the caller to free.
        retriever.release()
        null
    }
}
