package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarDate
import app.projects.model.ProjectEntity
import app.settings.sync.BaseMvvmFragment
import java.util.Date
import online.torterio.ui.calendar.CalendarFragment
import online.torterio.ui.feed.FeedFragment
import online.torterio.ui.projects.likes.ProfileLikesFragment

class InfiniteScrollListener(
        val recyclerView: RecyclerView,
        val host: BaseMvvmFragment,
        val kind: Int
    ) : RecyclerView.OnScrollListener() {

    companion object {

        const val CALENDAR = 0

        const val FEED = 1

    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            CALENDAR -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                val fragment = host as CalendarFragment
                val itemsCount = fragment.daysAdapter.currentList.size
                if (position != RecyclerView.NO_POSITION && itemsCount != 0) {
                    // Request the next page once the list is within 10 items of its end
                    if (position + 10 > itemsCount) {
                        fragment.viewModel.loadEvents(page = fragment.viewModel.page + 1)
                        if (!fragment.viewModel.isLastPage) {
                            val adapter = fragment.daysAdapter
                            // A named first item means no empty-name placeholder has been added
                            // yet. The placeholder goes at the end and shows as the header row
                            // type.
                            if (adapter.currentList
                                    .first()
                                    .name
                                    .isNotEmpty()
                            ) {
                                // submitList gets a new list because the adapter diffs the new
                                // list against its current one.
                                adapter
                                    .submitList(
                                            adapter.currentList
                                                .toMutableList()
                                                .apply {
                                                    add(
                                                            CalendarDate(
                                                                    day = Date(),
                                                                    name = "",
                                                                    events = emptyList()
                                                            )
                                                    )
                                                }
                                            )
                            }
                        }
                    }
                }
            }
            FEED -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                if (position != RecyclerView.NO_POSITION) {
                    val fragment = host as FeedFragment
                    if (fragment.feedAdapter().currentList.size != 0) {
                        fragment.handleScroll(recyclerView, dy)
                        // The item at the tracked position gives the anchor for loading more feed.
                        // Within the last 2 items it loads forward, and within the first 2 it
                        // loads backward.
                        val projectWithClosestId = fragment.feedAdapter().currentList[position]
                        if (projectWithClosestId != null) {
                            if (position >= fragment.feedAdapter().currentList.size - 2) {
                                fragment.viewModel.loadFeed(true, projectWithClosestId)
                            } else {
                                if (position < 2) {
                                    fragment.viewModel.loadFeed(false, projectWithClosestId)
                                }
                            }
                        }
                        val fab = fragment.binding.addProjectFab
                        if (fab.visibility == View.VISIBLE) {
                            // This finds the first fully visible item by searching from child 0
                            // over x() children. A child that is found is converted to its adapter
                            // position, and none gives NO_POSITION.
                            val findFirstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                                    .run {
                                        T0(0, x(), true, false)
                                                ?.run { RecyclerView.LayoutManager.H(this) }
                                                ?: RecyclerView.NO_POSITION
                                    }
            
                            // With the first item fully visible the fab gets the r state and
                            // isFabExtended is cleared. Otherwise the q state is applied only
                            // once, on the change.
                            if (findFirstVisibleItemPosition == 0) {
                                fragment.binding.addProjectFab.run { e(r) }
                                fragment.isFabExtended = false
                            } else {
                                if (!fragment.isFabExtended) {
                                    fragment.binding.addProjectFab.run { e(q) }
                                    fragment.isFabExtended = true
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastVisibleItemPosition()
                val fragment = host as ProfileLikesFragment
                if (position != RecyclerView.NO_POSITION) {
                    val itemsCount = fragment.adapter.currentList.size
                    if (itemsCount != 0) {
                        // Request the next page once the list is within 10 items of its end
                        if (position + 10 > itemsCount) {
                            fragment.viewModel.loadLikes(fragment.viewModel.page + 1)
                            if (!fragment.viewModel.isLastPage) {
                                val adapter = fragment.adapter
                                // A projectId of 0 marks the empty ProjectEntity placeholder, so
                                // the check keeps just one appended while the next page is
                                // pending.
                                if (adapter.currentList.first()
                                        .projectId != 0L) {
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
    }

}
