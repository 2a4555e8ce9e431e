/*
 * Waits 100 ms, then selects the tab at the view model's selectedPosition, or the first tab when
 * that is null; a missing tab is ignored.
 */
package app.search

import kotlinx.coroutines.delay
import online.torterio.ui.search.SearchFragment

class DelayedTabSelect(
    private val fragment: SearchFragment
) {

    suspend fun run() {
        delay(100L)

        val tabs = fragment.searchTabs

        val selectedPosition = fragment.viewModel.selectedPosition
            ?: 0

        tabs.getTabAt(selectedPosition)?.select()
    }

}
