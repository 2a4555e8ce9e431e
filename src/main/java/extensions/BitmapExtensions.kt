/*
 * Converts between bitmaps and JPEG bytes, and between those bytes and Base64 text. decodeBitmap
 * reverses encodeBitmapToString, since both use the same Base64 flags.
 */
package extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The bitmap as JPEG bytes (full quality), e.g. a video's preview frame to upload.
 */
fun Bitmap.encodeBitmap(): ByteArray =
    ByteArrayOutputStream().use { stream ->
        compress(Bitmap.CompressFormat.JPEG, 100, stream)
        // Read inside use, so the bytes are taken before the stream is closed.
        stream.toByteArray()
    }

/**
 * The bitmap as a Base64 string of its JPEG bytes, the form in which the crop screen's image
 * travels in navigation arguments and fragment results.
 */
fun Bitmap.encodeBitmapToString(): String = Base64.encodeToString(encodeBitmap(), Base64.DEFAULT)

/**
 * The bitmap a Base64 string of image bytes ([encodeBitmapToString]) holds; null when they can't be
 * decoded.
 */
fun decodeBitmap(encoded: String): Bitmap? {
    // Android's Base64.decode throws IllegalArgumentException on malformed input, so only bytes
    // that fail image decoding yield null.
    val bytes = Base64.decode(encoded, Base64.DEFAULT)
    // BitmapFactory returns null when the bytes are not a decodable image.
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
