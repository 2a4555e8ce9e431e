/*
 * A click listener keyed by a code. Only code 28 acts: it casts owner to the feed screen and hands
 * the navigator a view state made from the tapped view. Other codes ignore the click.
 */
package clicks

import android.view.View
import online.torterio.ui.feed.FeedFragment
import viewstate.toViewState

/**
 * Click listeners by code: 28 the feed's add-project button (a challenge's feed) opens adding a
 * project.
 */
class ClickListenerFactory(private val code: Int, private val owner: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        if (code == 28) {
            val fragment = owner as FeedFragment
            fragment.navigator.openAddProject(view.toViewState())
        }
    }
}
