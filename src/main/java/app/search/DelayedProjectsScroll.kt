/*
 * Waits 100 ms, then calls SearchFragment.selectMostVisibleItem on the fragment's projects list
 * with a dy of 1.
 */
package app.search

import kotlinx.coroutines.delay
import online.torterio.ui.search.SearchFragment

class DelayedProjectsScroll(
    private val fragment: SearchFragment
) {

    suspend fun run() {
        delay(100L)

        val rv = fragment.projectsRv
        SearchFragment.selectMostVisibleItem(1, rv, fragment)
    }

}
