/*
 * Hands the video's uri to the preview fragment's timeline on the first global layout.
 */
package video

import android.net.Uri
import android.view.ViewTreeObserver
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment

/**
 * Fills the timeline with the video's frames once it is laid out (its size is known then), once.
 */
class ThumbnailLayoutListener(
    private val fragment: VideoPreviewFragment,
    private val videoUri: Uri
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val timeline = fragment.binding.timeline
        // The listener is removed before the uri is set, so later layout passes do not load the
        // frames again.
        timeline.viewTreeObserver.removeOnGlobalLayoutListener(this)
        timeline.uri = videoUri
    }
}
