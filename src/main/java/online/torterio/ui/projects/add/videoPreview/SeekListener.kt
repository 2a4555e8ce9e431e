/*
 * Callback that reports a seek in a video as a percentage.
 */
package online.torterio.ui.projects.add.videoPreview

interface SeekListener {
    fun onVideoSeeked(percentage: Double)
}
