/*
 * Glide bitmap transformation that draws the loaded image into a pooled bitmap, lays a translucent
 * white wash over it and blurs it with RenderScript. transform gets the target bitmap, blurBitmap
 * draws and tints it, and blur runs the intrinsic blur in place on that same bitmap. If
 * RenderScript throws, the tinted but unblurred bitmap is returned.
 */
package online.torterio.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class BlurTransformation(private val context: Context) : BitmapTransformation() {

	override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
    ): Bitmap? {
        // The target is twice the source size because DEFAULT_DOWN_SAMPLING is 2 and multiplies
        // here; a 100x50 source gives a 200x100 bitmap, and the matching canvas scale in
        // blurBitmap makes the source fill it.
        val bitmap = pool.get(
                (toTransform.width * DEFAULT_DOWN_SAMPLING).toInt(),
                (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt(),
                Bitmap.Config.ARGB_8888)

		val resource = BitmapResource.obtain(blurBitmap(context, toTransform, bitmap,
            Color.argb((255 - 165), 255, 255, 255)), pool)

		return resource?.get()
	}

	override fun updateDiskCacheKey(messageDigest: MessageDigest) {
	    // The key is fixed, so every instance caches its results under the same string.
	    messageDigest.update("blur transformation".toByteArray())
	}

    @Synchronized
    fun blurBitmap(context: Context, source: Bitmap?, bitmap: Bitmap, colorOverlay: Int): Bitmap {
		val canvas: Canvas
		val paint: Paint
		val fromBitmap = source
		if (fromBitmap != null) {
			canvas = Canvas(bitmap)
			canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
			paint = Paint()
			paint.flags = Paint.FILTER_BITMAP_FLAG
			canvas.drawBitmap(fromBitmap, 0f, 0f, paint)
			canvas.drawColor(colorOverlay)
			try {
                return blur(context, bitmap)
            } catch (e: RSRuntimeException) {
				e.printStackTrace()
            }
		}
		// Reached with a null source, which returns the pool bitmap as it was obtained, or after a
		// caught RenderScript failure.
		return bitmap
	}

	@Throws(RSRuntimeException::class)
	private fun blur(context: Context, bitmap: Bitmap): Bitmap {
		var rs: RenderScript? = null
		var input: Allocation? = null
		var output: Allocation? = null
		var script: ScriptIntrinsicBlur? = null

		try {
			rs = RenderScript.create(context)
			rs.setMessageHandler(RenderScript.RSMessageHandler())
			input = Allocation.createFromBitmap(
					rs,
					bitmap,
					Allocation.MipmapControl.MIPMAP_NONE,
					Allocation.USAGE_SCRIPT)
			output = Allocation.createTyped(rs, input.type)
			script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
			script.setInput(input)
			script.setRadius(DEFAULT_RADIUS)
			script.forEach(output)
			output.copyTo(bitmap)
		} finally {
			rs?.destroy()
			input?.destroy()
			output?.destroy()
			script?.destroy()
		}
		return bitmap
	}

	companion object {
		private const val DEFAULT_DOWN_SAMPLING = 2f
		private const val DEFAULT_RADIUS = 1.2f
	}
}
