/*
 * Handles the search field's close button by clearing the query and hiding the keyboard.
 */
package listeners

import androidx.appcompat.widget.SearchView
import online.torterio.ui.search.SearchFragment

/**
 * The close button of the search screen's query field: the query is cleared (the lists empty
 * through the query listener) and the field stays open, as the screen has nothing else to show.
 */
class SearchCloseListener(private val searchView: SearchView, private val fragment: SearchFragment) : SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        // false means no submit, though the query listener still sees the text change.
        searchView.setQuery("", false)
        fragment.hideKeyboard()
        // Returning true consumes the close, so SearchView does not clear or collapse itself.
        return true
    }
}
