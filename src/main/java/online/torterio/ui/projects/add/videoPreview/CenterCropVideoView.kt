/*
 * TextureView that plays a video through one reusable MediaPlayer and measures itself square.
 * prepareVideo creates the player on first use or resets the existing one, then sets the source
 * and a size-change listener and prepares asynchronously. The output surface is attached right
 * away if the texture already exists, or later in onSurfaceTextureAvailable. duration falls back
 * to 0 while there is no player.
 */
package online.torterio.ui.projects.add.videoPreview

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import video.VideoSizeChangedListener

class CenterCropVideoView(
    context: Context, attrs: AttributeSet?
) : TextureView(context, attrs), TextureView.SurfaceTextureListener {
    var mediaPlayer: MediaPlayer? = null
    var surfaceScale = 0f

    init {
        surfaceTextureListener = this
    }

    fun prepareVideo(context: Context?, uri: Uri) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            // If the texture is not ready yet, onSurfaceTextureAvailable attaches the surface once
            // it is.
            surfaceTexture?.let { mediaPlayer?.setSurface(Surface(it)) }
        } else {
            // reset returns a reused player to its idle state, which setDataSource requires.
            mediaPlayer?.reset()
        }
        mediaPlayer?.setDataSource(context ?: getContext(), uri)
        mediaPlayer?.setOnVideoSizeChangedListener(VideoSizeChangedListener(this))
        mediaPlayer?.prepareAsync()
    }

    val duration: Int
        get() = mediaPlayer?.duration ?: DEFAULT_INT

    // The view is kept square: the width spec is used for both dimensions.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        mediaPlayer?.setSurface(Surface(surfaceTexture))
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        return false
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    companion object {
        private const val DEFAULT_INT = 0
    }
}
