package online.torterio.ui.projects.projectsByChallenge

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Triggers next-page loads for ProjectsByChallengeFragment using its paging flags.
 */
class ProjectsByChallengeScrollListener(
    private val view: RecyclerView,
    private val fragment: ProjectsByChallengeFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Requests the next page once the list is scrolled near its end
        val layoutManager = view.layoutManager as LinearLayoutManager
        // Fires once the first visible position reaches size - 5 or beyond, e.g. position 15 of
        // 20 items; a fast scroll past that position still triggers the load.
        if (layoutManager.findFirstVisibleItemPosition() >= fragment.projectsList.size - 5
            && fragment.challengeId != null
            && !fragment.isLoading
            && !fragment.isQueryExhausted) {
            fragment.projectsAdapter.showLoading()
            fragment.viewModel.loadNextPage(fragment.challengeId!!)
            // Set right after the request so later scroll events do not send duplicate page
            // requests.
            fragment.isLoading = true
            fragment.isQueryExhausted = false
        }
    }
}
