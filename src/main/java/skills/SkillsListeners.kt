/*
 * Small callback classes for the skills tab. Each takes an int code that selects one behaviour in
 * a when, and any code not listed does nothing. Each acts through the fragment or view model it
 * was built with, using its nav controller, views or live data, so it must be built with the owner
 * it serves.
 */
package skills

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.common.ErrorMessage
import app.events.model.EventEntity
import app.navigation.NavigationHelper
import model.SearchType
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.domain.base.type.Either
import online.torterio.R
import online.torterio.helper.visible
import online.torterio.ui.skills.SkillsFragment

/**
 * Clicks of the skills tab, chosen by [code]: 1 the "to challenges" button opens the challenges
 * list, 2 a tap on the onboarding overlay hides it.
 */
class SkillsClickListener(private val fragment: SkillsFragment, private val code: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            1 -> NavigationHelper.openChallenges(fragment.findNavController())
            // progressLayout may be null, and then the tap does nothing.
            2 -> fragment.progressLayout?.visible(false)
        }
    }
}

/**
 * The tapped row of a list of the skills tab, chosen by [code]: 0 an event opens its page, 1 a
 * skill opens its details.
 */
class SkillsErrorListener(private val fragment: SkillsFragment, private val code: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (code) {
            // An item of another type fails the safe cast and is ignored rather than throwing;
            // this holds for both codes.
            0 -> (item as? EventEntity)?.let { NavigationHelper.openEvent(it.id, fragment.findNavController()) }
            1 -> (item as? SkillTypeEntity)?.let { NavigationHelper.openSkillDetails(it.id, fragment.findNavController()) }
        }
    }
}

/** Runs after the skills list changed, chosen by [code]: 1 shows the empty state when it holds no skill. */
class SkillsCallback(private val fragment: SkillsFragment, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            // Reads the adapter's current count: 0 items shows skillsEmptyView, and 3 items hide
            // it.
            1 -> fragment.skillsView.findViewById<View>(R.id.skillsEmptyView)
                .visible(fragment.skillsAdapter.itemCount == 0)
        }
    }
}

/**
 * The app bar buttons of the skills tab, chosen by [code]: 0 opens the chats list, 1 the challenge
 * search, 2 the events calendar.
 */
class AppBarButtonListener(private val fragment: SkillsFragment, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            // Codes 0 and 2 navigate by destination id, with no arguments.
            0 -> fragment.findNavController().navigate(R.id.chats_frag)
            1 -> NavigationHelper.openSearch(SearchType.CHALLENGES, fragment.findNavController())
            2 -> fragment.findNavController().navigate(R.id.calendar_frag)
        }
    }
}

/** The result of the skills tab's chat connection, chosen by [code]: 2 a failure is shown. */
class ChatResultCallback(private val viewModel: SkillsViewModel, private val code: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (code) {
            // Only a Left whose failure is an ErrorMessage reaches the view model's message; a
            // Right, a null or any other failure is dropped.
            2 -> (result as? Either.Left<*>)?.let { left -> (left.fail as? ErrorMessage)?.let { viewModel.message.value = it } }
        }
    }
}

/**
 * Scrolling of the skills list, chosen by [code]: 2 lets the tab's pull-to-refresh start only
 * while the list stands at its top (the list is not the refresh layout's own child).
 */
class SkillsScrollListener(private val code: Int, private val fragment: SkillsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (code) {
            // canScrollVertically(-1) is false only at the top, so refresh is enabled there and
            // disabled after any scroll down.
            2 -> fragment.binding.swipeRefresh.isEnabled = !recyclerView.canScrollVertically(-1)
        }
    }
}
