/*
 * One observer class serves all of the challenge screen's LiveData, and each instance is fixed to
 * one code at construction. onChanged reads the fragment's view model, adapters and binding afresh
 * each time, so nothing is cached here. A value of the wrong type makes its branch return without
 * touching the screen.
 */
package app.ui.adapters

import android.widget.ImageButton
import androidx.lifecycle.Observer
import online.torterio.R
import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.data.projects.ProjectEntity
import online.torterio.domain.base.type.Failure
import online.torterio.domain.base.type.HandleOnce
import online.torterio.remote.challenges.ChallengeInstructionsResponse
import online.torterio.ui.challenges.challengeDetails.ChallengeDetailsFragment

/**
 * Observers of the challenge screen's LiveData, chosen by [code]: 16 the challenge (its skills, its name as the title),
 * 17 its instruction media (the pager and its dots), 18 the favourite flag (the app bar's second
 * button, clickable again), 19/20 a page of the user's own/all projects (page 1 replaces the list,
 * later pages are appended), 21 a liked project (its like state flipped in both lists), 22 a
 * failure (shown once).
 */
class LiveDataObserver(private val code: Int, private val fragment: ChallengeDetailsFragment) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        val viewModel = fragment.viewModel
        when (code) {
            16 -> {
                val challenge = value as? ChallengeDetailsEntity ?: return
                fragment.requirementsAdapter.submitList(challenge.skills)
                fragment.binding.toolbar.title = challenge.name
            }
            17 -> {
                val media = (value as? ChallengeInstructionsResponse)?.instructions ?: return
                fragment.pagerAdapter.submitList(media)
                fragment.binding.pageIndicator.setDots2(media.size, 0)
            }
            18 -> {
                val button = fragment.binding.toolbar.rootView.findViewById<ImageButton>(R.id.appBarButton2)
                // Only true selects the button; null and false both clear it.
                button.isSelected = value == true
                button.isClickable = true
            }
            19 -> {
                val page = value as? List<ProjectEntity> ?: return
                // A page number of 1 or less starts the list over: with myProjectsPage 1 the
                // adapter shows just this page, and with 3 it shows the earlier rows followed by
                // these.
                val shown = if (viewModel.myProjectsPage <= 1) emptyList() else fragment.myProjectsAdapter.currentList
                fragment.myProjectsAdapter.submitList(shown + page)
                fragment.isChallengeLoading = false
                fragment.isLoading = false
            }
            20 -> {
                val page = value as? List<ProjectEntity> ?: return
                val shown = if (viewModel.projectsPage <= 1) emptyList() else fragment.projectsAdapter.currentList
                fragment.projectsAdapter.submitList(shown + page)
                fragment.isProjectsLoading = false
                fragment.isLoading = false
            }
            21 -> {
                val project = value as? ProjectEntity ?: return
                // The like state is flipped in place, so a project not liked with 4 likes becomes
                // liked with 5. No new list is submitted: each adapter holding a row with this id
                // is asked to redraw that row, and an adapter without it (index -1) is skipped.
                project.likedByCurrentUser = !project.likedByCurrentUser
                project.likesCount += if (project.likedByCurrentUser) 1 else -1
                for (adapter in listOf(fragment.projectsAdapter, fragment.myProjectsAdapter)) {
                    val index = adapter.currentList.indexOfFirst { it.id == project.id }
                    if (index >= 0) adapter.notifyItemChanged(index)
                }
            }
            22 -> {
                // A null content, or a value that is not a HandleOnce, returns here without
                // resetting anything. Otherwise both loading flags and the button's clickability
                // are restored before handleFailure runs.
                val failure = (value as? HandleOnce<Failure>)?.getContentIfNotHandled() ?: return
                fragment.isProjectsLoading = false
                fragment.isChallengeLoading = false
                fragment.binding.toolbar.rootView.findViewById<ImageButton>(R.id.appBarButton2).isClickable = true
                fragment.handleFailure(failure)
            }
        }
    }
}
