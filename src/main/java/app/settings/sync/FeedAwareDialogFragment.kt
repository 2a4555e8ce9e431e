package app.settings.sync

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import online.torterio.app.App
import online.torterio.ui.feed.FeedFragment
import s4.q_2

/**
 * Dialog fragment that toggles the parent [FeedFragment]'s player when it is shown and dismissed,
 * and records the current screen name in [App].
 */
open class FeedAwareDialogFragment : q_2() {

    final override fun N() {
        super.N()
        try {
            // Records the concrete subclass name, not this base class.
            App.currentScreenName = javaClass.simpleName
        } catch (e: Exception) {
            App.currentScreenName = ""
        }
    }

    /**
     * Turns the parent feed's player off while the dialog is visible; onDismiss turns it back on.
     */
    override fun P(view: View, bundle: Bundle?) {
        (v as? FeedFragment)?.run {
            (player as g5.i0_2).T(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (v as? FeedFragment)?.run {
            (player as g5.i0_2).T(true)
        }
    }

}
