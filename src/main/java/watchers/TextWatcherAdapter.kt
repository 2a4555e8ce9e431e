/*
 * Reduces TextWatcher to a single callback that receives the whole text after each edit; the other
 * two callbacks do nothing.
 */
package watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher that passes the text to [listener] after each change.
 */
class TextWatcherAdapter(private val listener: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed on as an empty string.
        listener(s?.toString() ?: "")
    }
}
