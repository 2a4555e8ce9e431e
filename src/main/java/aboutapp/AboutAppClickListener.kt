/*
 * Turns a tap on one of the about screen's link buttons into an action. Each instance is bound at
 * construction to one fixed index, so one class serves all three buttons. The two document links
 * come from the fragment's view model and open through openLink, while the email option goes to
 * the fragment's navigator.
 */
package aboutapp

import android.content.Intent
import android.net.Uri
import android.view.View
import online.torterio.ui.profile.aboutapp.AboutAppFragment

/**
 * Click listener of the about screen's three link buttons; the index picks the action:
 * 0 opens the licensing policy, 1 writes to the developer, 2 opens the list of libraries used.
 * The two documents are the links the app keeps in its preferences.
 */
class AboutAppClickListener(private val fragment: AboutAppFragment, private val index: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // An index other than 0, 1 or 2 makes the click do nothing.
        when (index) {
            0 -> openLink(fragment.viewModel.preferenceStore.documents.licensingPolicy)
            1 -> fragment.navigator.showEmailSender(fragment.requireContext())
            2 -> openLink(fragment.viewModel.preferenceStore.documents.externalLibraries)
        }
    }

    private fun openLink(url: String?) {
        // Without a browser (or with no link stored yet) the intent finds no activity; the click
        // then does nothing instead of crashing.
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url ?: "")))
        } catch (_: Exception) {
        }
    }
}
