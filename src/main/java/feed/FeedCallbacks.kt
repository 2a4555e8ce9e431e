/*
 * Feed card, app bar, refresh, tooltip and fling handlers, each chosen by the code it is built
 * with, so one class serves several call sites. The card handlers check that they got a
 * ChallengeProjectData and an Int position, then call into FeedFragment's view model or navigator.
 * Refreshes reuse one reload that skips a second load while one is running.
 */
package feed

import android.content.Intent
import app.common.Empty
import app.common.ErrorMessage
import app.projects.model.ChallengeProjectData
import online.torterio.domain.base.type.Either
import online.torterio.ui.feed.FeedFragment
import viewstate.toViewState

/**
 * The feed card actions FeedFragment gives FeedAdapter.setCallbacks, by code in its order: 0 like,
 * 1 comments and 5 open (the project page, where the comments are), 2 share, 3 report (the
 * complaint reasons are loaded, then chosen, as on the search screen), 4 delete. Called with the
 * card's project and adapter position.
 */
class FeedCallbacks(private val fragment: FeedFragment, private val code: Int) : (Any?, Any?) -> Unit {

    override fun invoke(item: Any?, position: Any?) {
        // A call with any other item or a non-Int position is ignored.
        val project = item as? ChallengeProjectData ?: return
        val index = position as? Int ?: return
        when (code) {
            // The position is passed along so the view model can update that card.
            0 -> fragment.viewModel.likeProject(project, index)
            // Shares the project's name as plain text through the system chooser.
            2 -> fragment.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, project.name),
                    null
                )
            )
            3 -> fragment.viewModel.run {
                // On success, complaintReasonsState gets the reasons paired with the project id,
                // so the later choice knows which project is being reported.
                complaintReasonsUseCase.execute(Empty()) { result: Any? ->
                    (result as Either<*, *>).fold({ errors.value = it as ErrorMessage }, { complaintReasonsState.value = it to project.id })
                }
            }
            4 -> fragment.viewModel.deleteProject(project)
            else -> fragment.navigator.showProjectDetails(project.id, project.author.id.orEmpty(), fragment.view?.toViewState())
        }
    }
}

/**
 * The feed card actions with the tapped view: 0 the author (their page), 1 the more button (the
 * card's sheet).
 */
class FeedActionCallbacks(private val fragment: FeedFragment, private val code: Int) : (Any?, Any?, Any?) -> Unit {

    override fun invoke(item: Any?, position: Any?, view: Any?) {
        val project = item as? ChallengeProjectData ?: return
        val index = position as? Int ?: return
        when (code) {
            // An author without an id leads nowhere; nothing happens.
            0 -> project.author.id?.let { fragment.navigator.showUser(it, fragment.view?.toViewState()) }
            else -> fragment.showMoreSheet(project, index)
        }
    }
}

/**
 * The feed's app bar: 0 back (leaves a challenge's or events' feed), 1 the action button (the feed
 * from its top).
 */
class AppBarListener(private val fragment: FeedFragment, private val code: Int) : () -> Unit {

    override fun invoke() {
        when (code) {
            // Every code other than 0 scrolls the list back to its top.
            0 -> fragment.navigator.navigateUp(fragment.view?.toViewState())
            else -> fragment.binding.projects.smoothScrollToPosition(0)
        }
    }
}

/**
 * Pull to refresh, and the result a user's page leaves (its id and follow state under
 * "feed_user_id" and "feed_user_follow"): the feed reloads from the start.
 */
class FeedRefreshListener(private val fragment: FeedFragment) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    androidx.fragment.app.FragmentResultListener {

    override fun onRefresh() {
        reload()
    }

    override fun onFragmentResult(requestKey: String, result: android.os.Bundle) {
        reload()
    }

    private fun reload() {
        // Both a pull to refresh and a returning user page end here, so either waits for a running
        // load.
        val viewModel = fragment.viewModel
        // A load on its way is not doubled; the spinner just stops.
        if (viewModel.isLoading) fragment.hideProgress() else viewModel.loadProjects(null, null, true, 0)
    }
}

/**
 * A tap on the on-boarding tooltip (code 2) closes it.
 */
class FeedClickListener(private val code: Int) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        // Only code 2 reacts; any other code makes the click do nothing.
        if (code == 2) view.visibility = android.view.View.GONE
    }
}

/**
 * The feed list's fling (code 0): a fling goes at most MAX_FLING px/s, so the video cards do not
 * fly past unseen.
 */
class ParticipantLeftHandler(private val recyclerView: androidx.recyclerview.widget.RecyclerView, private val code: Int) :
    androidx.recyclerview.widget.RecyclerView.OnFlingListener() {

    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        // For example, -12000 px/s is replaced by a fling of -8000, while 5000 returns false and
        // the list flings as usual.
        if (code != 0 || Math.abs(velocityY) <= MAX_FLING) return false
        recyclerView.fling(velocityX, Integer.signum(velocityY) * MAX_FLING)
        return true
    }

    companion object {
        /**
         * The highest vertical fling speed in pixels per second.
         */
        const val MAX_FLING = 8000
    }
}
