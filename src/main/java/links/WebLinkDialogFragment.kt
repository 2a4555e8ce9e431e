/*
 * Reads the link from its arguments each time the dialog is created, so the same link is shown
 * after recreation.
 */
package links

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before leaving the app for a link that no screen of the navigation graph handles
 * (app.navigation.NavigationHelper.openDeepLink): the link from the "KEY_URL" argument is shown,
 * and OK opens it in the browser.
 */
class WebLinkDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws for a fragment created without arguments. A missing KEY_URL
        // gives an empty string, which is shown as an empty message.
        val url = requireArguments().getString(KEY_URL).orEmpty()
        // startActivity throws ActivityNotFoundException when no app handles the view intent for
        // this link.
        return AlertDialog.Builder(requireContext())
            .setMessage(url)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        /**
         * Callers put the link under this key in the fragment's arguments before showing it.
         */
        const val KEY_URL = "KEY_URL"
    }
}
