/*
 * Starts paging for one of three search lists as the user scrolls, picked by mode: challenges,
 * projects, or users for any other value. Challenges and users ask the view model for the next
 * page when the last visible position nears the end of the adapter's list, and may show a loading
 * row. Projects also re-selects the most visible item and pages either way around the window the
 * view model holds. All state lives in the fragment, its adapters and its view model; this
 * listener only reads it and calls their load methods.
 */
package app.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import model.MessageDirection
import online.torterio.ui.search.SearchFragment
import app.projects.model.ChallengeProjectData

class SearchScrollListener(
    private val mode: Int,
    private val rv: RecyclerView,
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (mode) {
            TYPE_CHALLENGES -> {
                val manager = rv.layoutManager as StaggeredGridLayoutManager
                // One position comes back per span; only the first span's entry is used below.
                val positions = manager.findLastVisibleItemPositions(null)

                val firstVisibleItem = positions[0]
                val visibleItemCount = fragment.challengesAdapter.currentList.size

                // With 30 items, position 20 returns (20 + 10 <= 30) while 21 loads the next page.
                if (firstVisibleItem != RecyclerView.NO_POSITION && visibleItemCount != 0) {
                    // Load the next page once the end of the list comes within NEXT_PAGE_ADD items
                    if (firstVisibleItem + NEXT_PAGE_ADD <= visibleItemCount) return

                    with(fragment.viewModel) {
                        loadChallenges(challengesPage + 1, query)
                    }
                    // The loading row here depends on projectsEnded, read after the load call is
                    // made.
                    if (!fragment.viewModel.projectsEnded) {
                        with(fragment.challengesAdapter) {
                            showLoading()
                        }
                    }
                }
                return
            }
            TYPE_PROJECTS -> {
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                } else if (fragment.projectsAdapter.value.currentList.size == 0) {
                    return
                }

                // Runs on every scroll event over a non-empty list, before any paging check, with
                // the real dy.
                SearchFragment.selectMostVisibleItem(dy, rv, fragment)

                // A null entry at the last visible position ends the handling here.
                val item = fragment.projectsAdapter.value.currentList[lastVisibleItemPosition] as ChallengeProjectData? ?: return

                // Page towards whichever end of the list the visible item is close to
                val viewModel: SearchPresenter
                val down: Boolean
                // With 20 items and padding 2, positions 0 and 1 page upward, 18 and 19 page
                // downward, and 2 to 17 return.
                if (lastVisibleItemPosition < fragment.projectsAdapter.value.currentList.size - PROJECTS_FETCH_PADDING) {
                    if (lastVisibleItemPosition < PROJECTS_FETCH_PADDING) {
                        viewModel = fragment.viewModel
                        down = false
                    } else {
                        return
                    }
                } else {
                    viewModel = fragment.viewModel
                    down = true
                }
                // No new request starts while one is in flight.
                if (viewModel.projectsLoading) {
                    return
                }

                val projectIds = viewModel.projectIds
                val itemPosition = projectIds.indexOf(item.id)

                // Items whose id is not in projectIds give -1 here and stop paging, as do the
                // first two projects.
                if (itemPosition < PROJECTS_FETCH_PADDING) {
                    return
                }

                // The item's place in the view model's loaded window, not in the adapter, decides
                // whether it is within PROJECTS_FETCH_PADDING of the edge being paged.
                val challengeProjects = viewModel.projectsLiveData.value as List<ChallengeProjectData?>? ?: return

                val indexOfItem = challengeProjects.indexOf(item)

                if (down.not() && indexOfItem >= PROJECTS_FETCH_PADDING) {
                    return
                } else if (down && indexOfItem < challengeProjects.size - PROJECTS_FETCH_PADDING) {
                    return
                }

                var anchor = if (down) challengeProjects.last() else challengeProjects.first()

                // The anchor's index in projectIds is rounded to the nearest multiple of
                // PROJECTS_PAGE_SIZE: index 37 gives round(3.7) * 10 = 40, index 34 gives 30.
                viewModel.searchProjects(Math.round(projectIds.indexOf((anchor as ChallengeProjectData).id) / PROJECTS_PAGE_SIZE.toFloat()) * PROJECTS_PAGE_SIZE, if (down) MessageDirection.NEXT else MessageDirection.PREV, viewModel.query)
            }
            else -> {
                val layoutManager = rv.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                val visibleItemCount = fragment.usersAdapter.currentList.size
                if (lastVisibleItemPosition == RecyclerView.NO_POSITION || visibleItemCount == 0) return

                // Same threshold as challenges: with 30 users, position 21 loads the next page
                // since 21 + 10 > 30.
                if (lastVisibleItemPosition + NEXT_PAGE_ADD > visibleItemCount) {
                    fragment.viewModel.loadUsers(fragment.viewModel.usersPage + 1, fragment.viewModel.query)
                    // The loading row for users is gated on projectsLoading.
                    if (!fragment.viewModel.projectsLoading) {
                        fragment.usersAdapter.showLoading()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Distance from the end of the list, in items, at which challenges and users load another
         * page.
         */
        private const val NEXT_PAGE_ADD = 10
        /**
         * Number of items from either edge of the projects list within which paging can start.
         */
        private const val PROJECTS_FETCH_PADDING = 2
        private const val PROJECTS_PAGE_SIZE = 10
        /**
         * Mode values passed to the constructor; any other value is handled as the users list.
         */
        const val TYPE_CHALLENGES = 0
        const val TYPE_PROJECTS = 1
    }
}
