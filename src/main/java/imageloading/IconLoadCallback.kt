/*
 * A Glide request listener that sets the chip's icon itself when the drawable is ready.
 */
package imageloading

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip

/**
 * Puts the loaded drawable on the chip as its icon; a failed load leaves the icon as it was.
 */
class IconLoadCallback(private val chip: Chip) : RequestListener<Drawable> {

    /**
     * Returning false lets Glide go on with its usual failure handling, such as the target's error
     * drawable.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    /**
     * Returning false also lets Glide hand the drawable on to the target, so the target gets it as
     * well as the chip.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        chip.chipIcon = resource
        return false
    }
}
