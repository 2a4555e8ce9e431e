package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarDate
import app.projects.model.ProjectEntity
import androidx.fragment.app.Fragment
import java.util.Date
import app.projects.model.ChallengeProjectData
import online.torterio.ui.calendar.CalendarFragment
import online.torterio.ui.feed.FeedFragment
import online.torterio.ui.projects.likes.ProfileLikesFragment

class InfiniteScrollListener(
        val recyclerView: RecyclerView,
        val host: Fragment,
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
                    if (fragment.feedAdapter.currentList.size != 0) {
                        fragment.updateCurrentPlaying(recyclerView, dy)
                        // The item at the tracked position gives the anchor for loading more feed.
                        // Within the last 2 items it loads forward, and within the first 2 it
                        // loads backward.
                        val projectWithClosestId = fragment.feedAdapter.currentList[position]
                        if (projectWithClosestId != null) {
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
                                if (!fragment.isFabExtended) {
                                    fragment.binding.addProjectFab.extend()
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
