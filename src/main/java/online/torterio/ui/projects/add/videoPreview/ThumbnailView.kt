/*
 * Square, dimmed image cell for a LinearLayout of video frames: each cell is frames_video_height
 * pixels on each side, center-cropped, and drawn at 40% opacity.
 */
package online.torterio.ui.projects.add.videoPreview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import online.torterio.R

class ThumbnailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ImageView.ScaleType.CENTER_CROP
        alpha = 0.4f
        val params = resources.getDimensionPixelSize(R.dimen.frames_video_height).let { size ->
            LinearLayout.LayoutParams(size, size)
        }.also { it.weight = 1f }
        layoutParams = params
    }
}
