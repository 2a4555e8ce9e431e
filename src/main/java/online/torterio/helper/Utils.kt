/*
 * Holds stateless Android helpers in a singleton: showing and hiding the soft keyboard, making
 * resource substrings of a TextView clickable, rotating bitmaps, cutting a file name from a URL,
 * and opening a text share chooser. The clickable spans hide the keyboard before running their
 * callbacks, and the other helpers are independent.
 */
package online.torterio.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import online.torterio.R

object Utils {

    /**
     * SHOW_IMPLICIT marks the request as not explicitly made by the user.
     */
    fun showKeyboard(activity: Activity, inputView: View) {
        val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The keyboard is hidden through the focused view's window token, so nothing is done when no
     * view has focus.
     */
    fun hideSoftKeyboard(activity: Activity) {
        if (activity.currentFocus != null) {
            val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
        }
    }

    fun setClickableSubstringAndLoadLink(activity: Activity, textView: TextView, idOfMainString: Int, idOfSubstrings: IntArray, functions: Array<()->Unit>, needUnderline: Boolean = true) {
        val mainString = activity.getString(idOfMainString)
        setClickableSubstringAndLoadLink(activity, textView, mainString, idOfSubstrings, functions, needUnderline)
    }

    /**
     * Pairs idOfSubstrings[i] with functions[i] by index, so functions needs at least as many
     * entries; only the first occurrence of each substring gets a span.
     */
    fun setClickableSubstringAndLoadLink(activity: Activity, textView: TextView, mainString: String, idOfSubstrings: IntArray, functions: Array<()->Unit>, needUnderline: Boolean = true) {
        val spannableString = SpannableString(mainString)
        for (i in 0..(idOfSubstrings.size-1)) {
            val subString = activity.getString(idOfSubstrings[i])
            val startIndex = mainString.indexOf(subString)

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    hideSoftKeyboard(activity)
                    functions[i]()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the default link styling and changes only the underline.
                    ds.isUnderlineText = needUnderline
                }
            }

            // EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at its edges.
            spannableString.setSpan(clickableSpan, startIndex, startIndex + subString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.setText(spannableString)
        // Without LinkMovementMethod, taps never reach the ClickableSpans; the transparent
        // highlight hides the tap colour.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    /**
     * Filtering is on for smoother edges; rotating by 90 or 270 degrees swaps width and height.
     */
    fun getBitmapRotatedByDegree(bitmap: Bitmap?, rotationDegree: Int): Bitmap? {
        val matrix = Matrix()
        matrix.preRotate(rotationDegree.toFloat())
        if (bitmap == null) {
            return null
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Takes the text between the last slash and the last dot, so "media/intro.mp4" gives "intro"
     * and "v1.2/intro" gives an empty string; with no slash the index is -1, so "intro.mp4" also
     * gives "intro".
     */
    fun getMediaIdFromUrl(url: String): String {
        var mediaId = ""
        val indexOfLastSlash: Int = url.lastIndexOf('/')
        val indexOfLastDot = url.lastIndexOf ('.')
        if (indexOfLastDot > indexOfLastSlash){
            mediaId = url.substring (indexOfLastSlash+1, indexOfLastDot)
        }
        return mediaId
    }

    /**
     * Any exception while building or starting the chooser is caught, so the caller gets no
     * failure signal.
     */
    fun shareMessage(context: Context, shareMessage: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_title)))
        } catch (exc: Exception) {

        }
    }

}
