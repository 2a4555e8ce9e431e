/*
 * Colours one substring of a TextView by replacing its text with a spannable copy carrying a
 * foreground colour span.
 */
package extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Paints the first occurrence of [part] in the view's text in [color]; the text stays as it is
 * when [part] does not occur in it.
 */
fun TextView.highlight(part: String, @ColorInt color: Int) {
    val current = text.toString()
    // indexOf finds an empty part at 0, which is why the emptiness check below is needed as well.
    val start = current.indexOf(part)
    if (part.isEmpty() || start < 0) return
    // Built from the plain string, so any earlier spans on the text are not carried over.
    text = SpannableString(current).apply {
        setSpan(ForegroundColorSpan(color), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
