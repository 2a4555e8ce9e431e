/*
 * Each instance is built with a code and an owner and works both as a LiveData observer and as a
 * plain function, since onChanged only forwards to invoke. Codes from 14 up cast the owner to
 * SearchPresenter and treat the value as a use case result; lower codes cast it to SearchFragment
 * and treat the value as screen data. A code paired with the other owner type throws a
 * ClassCastException, and a code with no branch does nothing.
 */
package app.ui.callbacks

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.ErrorMessage
import app.common.FailureError
import app.core2.ToolbarHolder
import app.projects.ComplaintParams
import app.reasons.ReasonItem
import app.search.DelayedProjectsScroll
import app.search.SearchPresenter
import app.search.SearchResultAction
import app.projects.model.ChallengeProjectData
import challenges.GetChallengesUseCase
import kotlinx.coroutines.launch
import localization.StringKey
import localization.StringResolver
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.data.users.UserEntity
import online.torterio.domain.base.type.Failure
import online.torterio.helper.visible
import online.torterio.ui.search.SearchFragment
import viewstate.toViewState

/**
 * The search screen's observers and results, by code. Codes 2-13 watch the presenter for the
 * fragment (owner: SearchFragment): 2 a project to open, 3 complaint reasons to choose from,
 * 4 errors, 5/6/7 the challenges/projects/users found, 8 a user row whose follow state changed,
 * 9 a project author followed or not, 10 a follow done, 11 a project (un)liked, 12 a report sent,
 * 13 a project deleted. Codes 14-24 take the sides of the presenter's results (owner:
 * SearchPresenter): 16 and 20 the challenges and users found, the others failures (15, 18, 19 also
 * end their list's loading).
 */
class SearchSkillsCallbacks(private val code: Int, private val owner: Any) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?) {
        if (code >= 14) onResult(owner as SearchPresenter, value) else onData(owner as SearchFragment, value)
    }

    private fun onData(fragment: SearchFragment, value: Any?) {
        // A fragment without a context ignores the update.
        val context = fragment.context ?: return
        when (code) {
            2 -> (value as? ChallengeProjectData)?.let {
                fragment.navigator.showProjectDetails(it.id, it.author.id.orEmpty(), fragment.view?.toViewState())
            }
            3 -> showComplaintReasons(context, value) {
                val presenter = fragment.viewModel
                // The reason chosen in the dialog goes straight to the presenter's report use
                // case, whose result comes back through a SearchResultAction bound to the
                // presenter.
                presenter.reportProjectUseCase.execute(it, SearchResultAction(presenter, 5))
            }
            4 -> {
                // Progress is hidden for any value, but only an ErrorMessage reaches onEffect.
                fragment.hideProgress()
                (value as? ErrorMessage)?.let { fragment.onEffect(it) }
            }
            5 -> {
                fragment.hideProgress()
                val list = (value as? List<*>)?.filterIsInstance<ChallengeEntity>()
                // The empty view shows only for a real empty list: [] shows it, three challenges
                // hide it, and a value that is not a list becomes null, which hides it as well.
                fragment.challengesAdapter.submitList(list)
                (fragment.challengesViewBinding.holder as ToolbarHolder).root.visible(list != null && list.isEmpty())
            }
            6 -> {
                fragment.hideProgress()
                val list = value as? List<*>
                fragment.projectsAdapter.value.submitList(list as List<Any>?)
                (fragment.projectsViewBinding.target as ToolbarHolder).root.visible(list != null && list.isEmpty())
                // The delayed scroll runs in the view's lifecycle scope, so it is cancelled when
                // the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch { DelayedProjectsScroll(fragment).run() }
            }
            7 -> {
                fragment.hideProgress()
                val list = (value as? List<*>)?.filterIsInstance<UserEntity>()
                fragment.usersAdapter.submitList(list)
                (fragment.usersViewBinding.target as ToolbarHolder).root.visible(list != null && list.isEmpty())
            }
            8 -> (value as? Int)?.let { fragment.usersAdapter.notifyItemChanged(it) }
            9 -> fragment.projectsAdapter.value.notifyDataSetChanged()
            10, 13 -> fragment.hideProgress()
            // The like payload lets the adapter update that row partially instead of rebinding it
            // fully; a value that is not an Int is ignored.
            11 -> (value as? Int)?.let { fragment.projectsAdapter.value.notifyItemChanged(it, "payload_like") }
            12 -> Toast.makeText(context, StringResolver.resolve(context, StringKey.COMMON__MSG_REPORT_PROJECT), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onResult(presenter: SearchPresenter, value: Any?) {
        when (code) {
            16 -> {
                // Elements that are not challenges are dropped, and a value that is not a list
                // counts as an empty page.
                val page = (value as? List<*>).orEmpty().filterIsInstance<ChallengeEntity>()
                // Page 1 starts over, and later pages are appended to what challengesLiveData
                // already holds.
                val shown = if (presenter.challengesPage == 1) emptyList()
                else (presenter.challengesLiveData.value as? List<*>).orEmpty().filterIsInstance<ChallengeEntity>()
                presenter.challengesLiveData.value = shown + page
                // A short page is taken as the last one, while a full page leaves challengesEnded
                // false even when nothing follows it.
                presenter.challengesEnded = page.size < GetChallengesUseCase.TAKE
                presenter.challengesLoading = false
            }
            20 -> {
                val page = (value as? List<*>).orEmpty().filterIsInstance<UserEntity>()
                val shown = if (presenter.usersPage == 1) emptyList()
                else (presenter.usersLiveData.value as? List<*>).orEmpty().filterIsInstance<UserEntity>().filter { it.id != "" }
                presenter.usersLiveData.value = shown + page
                // With USERS_TAKE at 20, a page of 20 users leaves usersEnded false, and a page of
                // 7 sets it.
                presenter.usersEnded = page.size < USERS_TAKE
                presenter.usersLoading = false
            }
            else -> {
                // Failure codes 15, 18 and 19 first free their list for the next load; the other
                // codes only report the error.
                when (code) {
                    15 -> presenter.challengesLoading = false
                    18 -> presenter.projectsLoading = false
                    19 -> presenter.usersLoading = false
                }
                // An ErrorMessage is posted as it is and a Failure is wrapped in FailureError,
                // while any other value posts no error, although the loading flag above has
                // already been cleared.
                when (value) {
                    is ErrorMessage -> presenter.errors.value = value
                    is Failure -> presenter.errors.value = FailureError(value)
                }
            }
        }
    }

    companion object {
        /** Users per page of the users search (the remote's default take). */
        const val USERS_TAKE = 20
    }
}

/**
 * The complaint reasons to choose from (value: the reasons paired with the project id);
 * the chosen reason's complaint goes to send. The search's and the feed's report.
 */
fun showComplaintReasons(context: Context, value: Any?, send: (ComplaintParams) -> Unit) {
    // Without a Pair the call does nothing, and a Pair whose first part is not a list yields no
    // reasons.
    val (reasons, projectId) = value as? Pair<*, *> ?: return
    val items = (reasons as? List<*>).orEmpty().filterIsInstance<ReasonItem>()
    // No dialog opens when no ReasonItem remains, so send is never called in that case.
    if (items.isEmpty()) return
    AlertDialog.Builder(context)
        .setTitle(StringResolver.resolve(context, StringKey.COMPLAINT_PROJECT_REASON_DIALOG__TITLE))
        .setItems(items.map { it.text }.toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // which is the index of the tapped row in items, the same list the labels came from;
            // the project id must be a Long, or the cast throws.
            send(ComplaintParams(items[which].reasonId, null, projectId as Long))
        }
        .setNegativeButton(StringResolver.resolve(context, StringKey.COMPLAINT_PROJECT_REASON_DIALOG__BTN_CANCEL), null)
        .show()
}
