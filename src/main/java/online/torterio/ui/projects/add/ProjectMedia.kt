/*
 * Holds one entry of a project's media list: its bytes, source uri, optional bitmap and preview
 * uri, and flags for video, cover and the add-media placeholder.
 */
package online.torterio.ui.projects.add

import android.graphics.Bitmap
import android.net.Uri

data class ProjectMedia(
    var byteArray: ByteArray = byteArrayOf(),
    var uri: Uri? = null,
    var isVideo: Boolean = false,
    var isAddMedia: Boolean = false,
    var bitmap: Bitmap? = null,
    var uriPreview: Uri? = null,
    var isCover: Boolean = false
) {

    // Media items are considered equal when they point to the same uri.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ProjectMedia

        // Bytes, bitmap, preview and flags are ignored, so two items with null uris count as
        // equal.
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // contentHashCode hashes the array's contents, not its identity.
        var result = byteArray.contentHashCode()
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + isVideo.hashCode()
        result = 31 * result + isAddMedia.hashCode()
        return result
    }
}
