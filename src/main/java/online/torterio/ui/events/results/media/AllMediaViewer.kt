package online.torterio.ui.events.results.media

import androidx.fragment.app.FragmentManager
import app.media.model.MediaEntity
import online.torterio.ui.base.MediaViewer
import online.torterio.ui.events.results.openMediaViewer

/** Opens the gallery on the event's result media at [defaultIndex]. */
fun MediaViewer.open(defaultIndex: Int, items: List<MediaEntity>, fm: FragmentManager) =
    openMediaViewer(defaultIndex, items, fm)
