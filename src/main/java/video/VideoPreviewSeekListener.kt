/*
 * Turns a timeline seek, given as a percentage, into a millisecond position for the preview's
 * media player.
 */
package video

import online.torterio.ui.projects.add.videoPreview.SeekListener
import online.torterio.ui.projects.add.videoPreview.VideoPreviewFragment

/**
 * Moves the preview to the frame under the timeline's seek window (percentage of the duration).
 */
class VideoPreviewSeekListener(private val fragment: VideoPreviewFragment) : SeekListener {

    override fun onVideoSeeked(percentage: Double) {
        val videoView = fragment.binding.videoView
        // For example, 25 percent of an 8000 ms video seeks to 2000 ms. Without a media player
        // nothing happens.
        videoView.mediaPlayer?.seekTo((percentage * videoView.duration / 100).toInt())
    }
}
