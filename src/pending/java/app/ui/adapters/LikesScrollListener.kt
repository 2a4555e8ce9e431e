/*
 * Loads the next page of liked projects while the list is scrolled near its end. It appends one
 * empty ProjectEntity as a loading row while more pages remain. It reads the fragment's adapter
 * and view model directly on every scroll event.
 */
package app.ui.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.projects.model.ProjectEntity
import online.torterio.ui.likes.ProfileLikesFragment

/**
 * The liked projects' paging on scroll: the third branch of the R8-merged InfiniteScrollListener,
 * as its own listener again, so that the feed's listener does not need the likes screen.
 */
class LikesScrollListener(
        val recyclerView: RecyclerView,
        val host: ProfileLikesFragment
    ) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // The cast assumes a LinearLayoutManager; the position is read from the constructor's
        // recyclerView, not from the callback argument.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findLastVisibleItemPosition()
        val fragment = host
        if (position != RecyclerView.NO_POSITION) {
            val itemsCount = fragment.adapter.currentList.size
            // An empty list requests nothing here.
            if (itemsCount != 0) {
                // Request the next page once the list is within 10 items of its end
                if (position + 10 > itemsCount) {
                    fragment.viewModel.loadLikes(fragment.viewModel.page + 1)
                    // The placeholder is added only while more pages remain, so a finished list
                    // gets no loading row.
                    if (!fragment.viewModel.isLastPage) {
                        val adapter = fragment.adapter
                        // A projectId of 0 marks the empty ProjectEntity placeholder, so
                        // the check keeps just one appended while the next page is
                        // pending.
                        if (adapter.currentList.last()
                                .projectId != 0L) {
                            // A new list copy is submitted because currentList cannot be changed
                            // and ListAdapter needs a new list to compare against.
                            adapter.submitList(
                                    adapter.currentList.toMutableList().apply { add(ProjectEntity()) },
                            )
                        }
                    }
                }
            }
        }
    }
}
