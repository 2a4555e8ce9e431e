/*
 * Turns a content uri into a bitmap through the content resolver; use closes the stream whether or
 * not decoding succeeds.
 */
package online.torterio.ui.profile.edit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * The image at [uri] (the cropper's output) as a bitmap; null when there is no uri or it can't be
 * read or decoded.
 */
fun decodeBitmap(context: Context, uri: Uri?): Bitmap? {
    if (uri == null) return null
    return context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}
