/*
 * An alert with a single OK button, which logs out through the parent fragment's navigator and
 * passes the hosting activity.
 */
package ht

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import localization.StringKey
import localization.StringResolver
import online.torterio.ui.base.BaseFragment

/**
 * Shown once the account is deleted (child of the account settings screen): its one button ends
 * the session, and the app starts again from its first screen.
 */
class DeleteConfirmDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With isCancelable false, back presses and outside taps do nothing, so OK is the only way
        // to close it.
        isCancelable = false
        // The OK handler needs a parent fragment that is a BaseFragment. requireParentFragment
        // throws when there is no parent, and the cast throws for any other type.
        return AlertDialog.Builder(requireContext())
            .setMessage(StringResolver.resolve(requireContext(), StringKey.DELETED_USER__TV_PROFILE_DELETED))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                (requireParentFragment() as BaseFragment<*, *>).navigator.logout(requireActivity())
            }
            .create()
    }
}
