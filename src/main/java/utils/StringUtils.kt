/*
 * Makes chosen substrings of a TextView's text clickable, each running its own listener after
 * hiding the soft keyboard. The listeners are matched to the parts by index, so there must be at
 * least as many listeners as parts.
 */
package utils

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import online.torterio.helper.Utils
import spans.ClickableSpanListener

object StringUtils {

    /**
     * Shows [text] in [textView] with the first occurrence of each of [parts] clickable:
     * parts[i] runs listeners[i]. A part that does not occur gets no span.
     */
    fun setClickableSpans(
        activity: Activity,
        textView: TextView,
        text: String,
        parts: List<String>,
        listeners: Array<ClickableSpanListener>,
        needUnderline: Boolean = true
    ) {
        val spannableString = SpannableString(text)
        parts.forEachIndexed { i, part ->
            val startIndex = text.indexOf(part)
            if (startIndex < 0) return@forEachIndexed
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The keyboard is hidden before the action runs, as in
                    // Utils.setClickableSubstringAndLoadLink.
                    Utils.hideSoftKeyboard(activity)
                    listeners[i].onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The default link styling is applied first, then the underline is switched on
                    // or off by the flag.
                    ds.isUnderlineText = needUnderline
                }
            }
            spannableString.setSpan(clickableSpan, startIndex, startIndex + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
        // Without LinkMovementMethod the spans never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the tapped link from flashing a coloured box.
        textView.highlightColor = Color.TRANSPARENT
    }
}
