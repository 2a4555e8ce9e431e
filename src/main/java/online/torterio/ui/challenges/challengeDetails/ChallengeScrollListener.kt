/*
 * The fragment's isChallengeLoading and isProjectsLoading flags are set here before each request
 * and checked first. Each list therefore asks for only one page at a time, until the flag is
 * cleared again.
 */
package online.torterio.ui.challenges.challengeDetails

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the project lists of the challenge screen, chosen by [code]: 0 the user's own projects,
 * 1 all projects. The next page is asked for when the last row shows, no page is loading and the
 * list holds fewer projects than the server's total.
 */
class ChallengeScrollListener(private val fragment: ChallengeDetailsFragment, private val code: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val id = fragment.challengeId ?: return
        // Runs on every scroll callback but goes on only when the last row is visible.
        if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
        val viewModel = fragment.viewModel
        when (code) {
            0 -> {
                // With no count yet, total is 0, so itemCount >= 0 holds and no page is asked for.
                // With a total of 25, a list of 20 rows asks for the next page, and a list of 25
                // rows stops.
                val total = viewModel.myProjectsCountData.value ?: 0
                if (fragment.isChallengeLoading || fragment.myProjectsAdapter.itemCount >= total) return
                fragment.isChallengeLoading = true
                viewModel.loadMyProjectsNextPage(id)
            }
            1 -> {
                val total = viewModel.projectsCountData.value ?: 0
                if (fragment.isProjectsLoading || fragment.projectsAdapter.itemCount >= total) return
                fragment.isProjectsLoading = true
                viewModel.loadProjectsNextPage(id)
            }
        }
    }
}
