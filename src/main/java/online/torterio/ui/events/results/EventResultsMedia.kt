package online.torterio.ui.events.results

import androidx.fragment.app.FragmentManager
import app.media.model.MediaEntity
import online.torterio.remote.media.MediaResponse
import online.torterio.ui.base.MediaViewer

/** Opens the gallery on an event's result media at [position] (the viewer shows media responses). */
fun MediaViewer.openMediaViewer(position: Int, medias: List<MediaEntity>, fragmentManager: FragmentManager) =
    showMedia(position, medias.map { MediaResponse(it.mediaId, it.url, it.type?.param, it.previewBase64, it.previews) }, fragmentManager)
