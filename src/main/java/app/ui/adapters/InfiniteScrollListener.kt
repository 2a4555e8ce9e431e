/*
 * Reacts to scrolling of a list. In FEED mode each scroll event tells the hosting FeedFragment to
 * update what is playing, asks its view model to prefetch when the last visible row is near either
 * end, and shrinks or extends the add-project button. CALENDAR and any other kind do nothing. For
 * FEED, host must be a FeedFragment and the list must use a LinearLayoutManager, or the casts
 * throw.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import app.projects.model.ChallengeProjectData
import online.torterio.ui.feed.FeedFragment

class InfiniteScrollListener(
        val recyclerView: RecyclerView,
        val host: Fragment,
        val kind: Int
    ) : RecyclerView.OnScrollListener() {

    companion object {

        const val CALENDAR = 0

        const val FEED = 1

    }

    /**
     * Reads the constructor's recyclerView rather than the view passed in.
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            FEED -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    val fragment = host as FeedFragment
                    if (fragment.feedAdapter.currentList.size != 0) {
                        fragment.updateCurrentPlaying(recyclerView, dy)
                        // The row at the last visible position; the cast below throws if it is not
                        // a ChallengeProjectData.
                        val projectWithClosestId = fragment.feedAdapter.currentList[position]
                        if (projectWithClosestId != null) {
                            // With 10 items, a last visible position of 8 or 9 prefetches forward
                            // (true); positions 0 or 1 prefetch backward (false); 2 to 7 do
                            // nothing.
                            if (position >= fragment.feedAdapter.currentList.size - 2) {
                                fragment.viewModel.prefetchAround(true, projectWithClosestId as ChallengeProjectData)
                            } else {
                                if (position < 2) {
                                    fragment.viewModel.prefetchAround(false, projectWithClosestId as ChallengeProjectData)
                                }
                            }
                        }
                        val fab = fragment.binding.addProjectFab
                        if (fab.visibility == View.VISIBLE) {
                            // The first fully visible item's adapter position, or NO_POSITION.
                            val findFirstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                                    .findFirstCompletelyVisibleItemPosition()
            
                            // With the first item fully visible the fab shrinks and isFabExtended
                            // is cleared. Otherwise it is extended only once, on the change.
                            if (findFirstVisibleItemPosition == 0) {
                                fragment.binding.addProjectFab.shrink()
                                fragment.isFabExtended = false
                            } else {
                                // The flag keeps extend from being called on every scroll event
                                // while the button is already extended.
                                if (!fragment.isFabExtended) {
                                    fragment.binding.addProjectFab.extend()
                                    fragment.isFabExtended = true
                                }
                            }
                        }
                    }
                }
            }
            // The calendar's and the likes' paging are CalendarScrollListener and LikesScrollListener.
            else -> {}
        }
    }

}
