/*
 * Opens a gallery dialog for a list of media responses, starting at a given position, but only
 * while the network handler reports a connection. createListOfMedia converts each response into
 * the gallery library's Media type before the dialog is created.
 */
package online.torterio.ui.base

import androidx.fragment.app.FragmentManager
import com.redmadrobot.gallery.entity.Media
import com.redmadrobot.gallery.ui.GalleryFragment
import javax.inject.Inject
import javax.inject.Singleton
import online.torterio.helper.enums.MediaType
import online.torterio.remote.base.NetworkHandler
import online.torterio.remote.media.MediaResponse

@Singleton
class MediaViewer @Inject constructor(
    private val networkHandler: NetworkHandler
) {

    fun showMedia(
        position: Int,
        listOfMedia: List<MediaResponse>,
        supportFragmentManager: FragmentManager
    ) {
        // Without a connection the call returns silently and shows nothing.
        if (networkHandler.isConnected()) {
            GalleryFragment.create(createListOfMedia(listOfMedia), position)
                .show(
                    supportFragmentManager,
                    "fragment_tag_gallery"
                )
        }
    }

    private fun createListOfMedia(listOfMedia: List<MediaResponse>): ArrayList<Media> {
        val list = arrayListOf<Media>()
        listOfMedia.forEach {
            list.add(
                Media(
                    uri = it.url,
                    type =
                    if (MediaType.getMediaType(it.type) == MediaType.VIDEO) {
                        com.redmadrobot.gallery.entity.MediaType.VIDEO
                    } else {
                        com.redmadrobot.gallery.entity.MediaType.IMAGE
                    },
                    previewUri = it.url
                )
            )
        }
        return list
    }
}
