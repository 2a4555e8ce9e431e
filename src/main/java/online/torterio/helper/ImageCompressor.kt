/*
 * Produces a smaller byte array for the image behind a Uri. compressImage reads the EXIF rotation,
 * decodes the bytes and rotates the bitmap. It then downscales it so the shorter side is at most
 * 520 pixels, re-encodes it and keeps whichever array is smaller. The Uri is opened twice: once
 * for EXIF and once for the pixels.
 */
package online.torterio.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log

import androidx.exifinterface.media.ExifInterface

import java.io.IOException
import kotlin.math.min

object ImageCompressor {
    private const val IMAGE_COMPRESS_SIZE = 520

    /**
     * Returns null only when no stream opens. Bytes that do not decode come back unchanged. A 900
     * KB photo re-encoded to 120 KB returns the 120 KB array, but a 40 KB image that grows to 60
     * KB returns the original 40 KB.
     */
    fun compressImage(uri: Uri, context: Context): ByteArray? {
        val rotation = getImageRotation(uri, context)
        var bitmap: Bitmap? = null

        val inputStream = context.contentResolver.openInputStream(uri)
        val byteArray = inputStream?.use { it.readBytes() }
        if (inputStream != null && byteArray != null) {
            bitmap = byteArrayToBitmap(byteArray) ?: return byteArray
            val newBitmap =
                scaleImage(Utils.getBitmapRotatedByDegree(bitmap, rotation), context)?.run { convertToByteArray() }
            Log.d("Compress image ", "old: ${byteArray.size} new: ${newBitmap?.size}")
            if (newBitmap != null && newBitmap.isNotEmpty()) {
                return if (newBitmap.size < byteArray.size) {
                    newBitmap
                } else {
                    byteArray
                }
            }
        }
        return bitmap?.let { it.convertToByteArray() }
    }


    private fun scaleImage(originalBitmap: Bitmap?, context: Context): Bitmap? {
        if (originalBitmap == null) return null
        val width = originalBitmap.width
        val height = originalBitmap.height
        if (width == 0 || height == 0) {
            return null
        }
        var resizedBitmap: Bitmap? = originalBitmap
        // The shorter side sets the factor: 2080x1560 gives min(4, 3) = 3, so the result is
        // 693x520. An image whose shorter side is 520 or less is returned as it is.
        val dens = min(
            width.toFloat() / IMAGE_COMPRESS_SIZE,
            height.toFloat() / IMAGE_COMPRESS_SIZE
        )
        if (dens > 1) {
            val newWidth = width / dens
            val newHeight = height / dens
            resizedBitmap = Bitmap.createScaledBitmap(
                originalBitmap,
                newWidth.toInt(),
                newHeight.toInt(),
                true
            )
            // The source is recycled only when a new bitmap came back, so the bitmap returned is
            // never a recycled one.
            if (resizedBitmap != originalBitmap) {
                originalBitmap.recycle()
            }
        }
        return resizedBitmap ?: originalBitmap
    }

    private fun byteArrayToBitmap(byteArray: ByteArray): Bitmap? {
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    private fun getImageRotation(uri: Uri, context: Context): Int {
        try {
            val inputStream = context.contentResolver.openInputStream(uri) ?: return 0
            val exifInterface = inputStream.use { ExifInterface(it) }
            val orientation =
                exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

            // Flips, transposes, a missing tag and an IOException all yield 0, so such images are
            // not rotated.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    return 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    return 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    return 270
                }
            }
        } catch (ignored: IOException) {
        }
        return 0
    }

}
