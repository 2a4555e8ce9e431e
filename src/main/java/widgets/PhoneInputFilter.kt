/*
 * An InputFilter that removes every character except digits, brackets and spaces from each
 * insertion into a phone field.
 */
package widgets

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets into a phone field only what its mask "(___) ___ __ __" holds: digits and the mask's
 * brackets and spaces; anything else typed or pasted is dropped.
 */
class PhoneInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        // Only the inserted range from start to end is examined. A paste of "+7 (900)" keeps "7
        // (900)", which then replaces the source.
        for (i in start until end) {
            val c = source[i]
            if (c.isDigit() || c == '(' || c == ')' || c == ' ') kept.append(c)
        }
        // null keeps the source as it is.
        return if (kept.length == end - start) null else kept
    }
}
