package app.settings.sync

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import online.torterio.app.App
import online.torterio.ui.feed.FeedFragment
import androidx.fragment.app.DialogFragment
import androidx.media3.exoplayer.ExoPlayer

/**
 * Dialog fragment that toggles the parent [FeedFragment]'s player when it is shown and dismissed,
 * and records the current screen name in [App].
 */
open class FeedAwareDialogFragment : DialogFragment() {

    final override fun onStart() {
        super.onStart()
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
    override fun onViewCreated(view: View, bundle: Bundle?) {
        (parentFragment as? FeedFragment)?.run {
            (videoPlayer as ExoPlayer).setPlayWhenReady(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? FeedFragment)?.run {
            (videoPlayer as ExoPlayer).setPlayWhenReady(true)
        }
    }

}
