/*
 * Copies text to the system clipboard; the JvmName annotation lets Java call it as
 * Clipboard.copyToClipboard.
 */
@file:JvmName("Clipboard")

package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts [text] on the system clipboard as plain text (labelled with the text itself). */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}
