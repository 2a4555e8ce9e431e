/*
 * Horizontal strip of video thumbnails with a draggable seek handle that previews the chosen
 * moment in the embedded video view. Assigning uri extracts FRAMES_COUNT evenly spaced frames and
 * scales each so its longer side equals frameHeight. It then appends them to thumbnailContainer,
 * prepares the CenterCropVideoView, and seeks it to currentSeekPosition once the player is ready.
 * Dragging moves seekBarContainer and converts its offset to a percentage of the timeline width.
 * The video then seeks to the same fraction of its duration, and the percentage is forwarded to
 * seekListener. The layout inflated in init must supply the three child views by id.
 */
package online.torterio.ui.projects.add.videoPreview

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import media.createMetadataRetriever
import online.torterio.R

class ThumbnailTimeline(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    val thumbnailContainer: LinearLayout
    val seekBarContainer: FrameLayout
    val videoView: CenterCropVideoView
    /**
     * Target length in pixels of each thumbnail's longer side.
     */
    val frameHeight = context.resources.getDimensionPixelOffset(R.dimen.frames_video_height)
    /**
     * Horizontal offset of the seek handle in pixels, updated by onTouchEvent.
     */
    var currentSeekPosition = 0F
    var seekPercent = 0.0
    var seekListener: SeekListener? = null
    var uri: Uri? = null
        set(value) {
            field = value
            value?.let { videoUri ->
                context.createMetadataRetriever(videoUri)?.let { retriever ->
                    // Duration is reported in milliseconds, frame times are in microseconds.
                    val duration = (retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toInt() ?: 1) * 1000L
                    // Example: a 4500 ms video gives 4,500,000 µs and an interval of 500,000 µs,
                    // so frames are taken at 0, 0.5 s and so on up to 4.0 s. If the duration is
                    // missing, 1 ms is assumed.
                    val interval = duration / FRAMES_COUNT
                    for (i in 0 until FRAMES_COUNT) {
                        // OPTION_CLOSEST_SYNC takes the nearest sync frame, so the picture may
                        // come from a slightly different time than requested.
                        retriever
                            .getFrameAtTime(i * interval, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            .let { frame ->
                                val newFrame = frame?.let { original ->
                                    try {
                                        val newWidth: Int
                                        val newHeight: Int
                                        // Example with frameHeight 120: a 1080x1920 portrait frame
                                        // scales by 0.0625 to 67x120, and a 1920x1080 landscape
                                        // frame becomes 120x67. Square frames take the else
                                        // branch.
                                        if (original.height > original.width) {
                                            newHeight = frameHeight
                                            val aspectRatio =
                                                newHeight.toFloat() / original.height.toFloat()
                                            newWidth = (original.width * aspectRatio).toInt()
                                        } else {
                                            newWidth = frameHeight
                                            val aspectRatio =
                                                newWidth.toFloat() / original.width.toFloat()
                                            newHeight = (original.height * aspectRatio).toInt()
                                        }
                                        Bitmap.createScaledBitmap(original, newWidth, newHeight, false)
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                        // If scaling fails, the unscaled frame is shown instead.
                                        original
                                    }
                                }
                                // A view is added on every loop pass, even when getFrameAtTime
                                // returned null. Each assignment of uri therefore appends
                                // FRAMES_COUNT more children.
                                val thumbView = ThumbnailView(context, null)
                                thumbView.setImageBitmap(newFrame)
                                thumbnailContainer.addView(thumbView)
                            }
                    }
                    retriever.release()
                }
                // Runs even when no retriever could be created, so the video is still prepared
                // without thumbnails.
                invalidate()
                videoView.prepareVideo(context, videoUri)
                // seekTo is refused while the player is still preparing, so it waits for onPrepared.
                videoView.mediaPlayer?.setOnPreparedListener { it.seekTo(currentSeekPosition.toInt()) }
            }
        }

    init {
        inflate(context, R.layout.view_timeline, this)
        thumbnailContainer = findViewById(R.id.container_thumbnails)
        seekBarContainer = findViewById(R.id.container_seek_bar)
        videoView = findViewById(R.id.view_seek_bar)
        isFocusable = true
        isFocusableInTouchMode = true
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        elevation = 8f
        // Converts 16dp to pixels. densityDpi / 160 is the density scale, so at 480 dpi the margin
        // is 48 px.
        val margin = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 16f).toInt()
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also { params -> params.setMargins(margin, 0, margin, 0) }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Only drags move the handle. Every event returns true so the view keeps receiving the
        // gesture.
        if (event!!.action == MotionEvent.ACTION_MOVE) {
            val thumbWidth =
                context.resources.getDimensionPixelSize(R.dimen.frames_video_height)
            // Centers the handle under the finger: with a 120 px handle and x = 300, the offset is
            // 240.
            currentSeekPosition = (Math.round(event.x) - thumbWidth / 2).toFloat()
            // The usable width excludes this view's own start and end margins.
            val timeLineWidth =
                thumbnailContainer.width - (layoutParams as ViewGroup.MarginLayoutParams).marginEnd - (layoutParams as ViewGroup.MarginLayoutParams).marginStart
            when {
                // Past the right edge the handle is pinned at right minus its width. Before the
                // left edge it is moved to paddingStart.
                currentSeekPosition + thumbWidth > thumbnailContainer.right ->
                    currentSeekPosition = (thumbnailContainer.right - thumbWidth).toFloat()
                currentSeekPosition < thumbnailContainer.left -> currentSeekPosition = paddingStart.toFloat()
            }
            // Example: an offset of 240 on a 960 px timeline gives 25.0.
            seekPercent = currentSeekPosition / timeLineWidth.toDouble() * 100
            seekBarContainer.translationX = currentSeekPosition
            // Example: 25 percent of a 20,000 ms video seeks to 5,000 ms. While no player exists,
            // duration is 0, so the seek time is 0.
            val seekTime = (seekPercent * videoView.duration / 100).toInt()
            videoView.mediaPlayer?.seekTo(seekTime)
            seekListener?.onVideoSeeked(seekPercent)
        }
        return true
    }

    companion object {
        private const val FRAMES_COUNT = 9
    }
}
