/*
 * Reacts to a focus change according to its code; only code 2 does anything, on the search screen.
 */
package focus

import android.view.View
import online.torterio.ui.search.SearchFragment

/**
 * Focus of a search field; code 2: the search screen's query field opens the keyboard when it
 * gains focus.
 */
class SearchFocusListener(private val code: Int, private val owner: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (code) {
            // findFocus gives the focused descendant, or the view itself if none; losing focus
            // does nothing.
            2 -> if (hasFocus) (owner as SearchFragment).showKeyboardFor(view.findFocus() ?: view)
        }
    }
}
