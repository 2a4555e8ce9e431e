/*
 * Applies a centre-crop transform to the preview whenever the player reports a new video size.
 */
package video

import android.graphics.Matrix
import android.media.MediaPlayer
import online.torterio.ui.projects.add.videoPreview.CenterCropVideoView

/**
 * Center crop for the square preview: the view stretches each frame to its square, so the longer
 * side is scaled back up around the centre (a 1920x1080 frame by 1920 / 1080 in x).
 */
class VideoSizeChangedListener(private val view: CenterCropVideoView) : MediaPlayer.OnVideoSizeChangedListener {

    override fun onVideoSizeChanged(mp: MediaPlayer, width: Int, height: Int) {
        // A zero side would make the float division infinite.
        if (width == 0 || height == 0) return
        val scaleX = if (width > height) width.toFloat() / height else 1f
        val scaleY = if (height > width) height.toFloat() / width else 1f
        // The larger factor is kept as surfaceScale; a 1080x1920 frame gives scaleY of about 1.78
        // and a scaleX of 1.
        view.surfaceScale = maxOf(scaleX, scaleY)
        // The scale pivots on the view's centre, so equal amounts are cut from both edges.
        view.setTransform(Matrix().apply { setScale(scaleX, scaleY, view.width / 2f, view.height / 2f) })
    }
}
