package app.profile.callbacks

import android.view.View
import androidx.navigation.Navigation
import online.torterio.R
import online.torterio.ui.profile.edit.ConfirmEmailDialogFragment
import online.torterio.ui.profile.edit.EditProfileFragment

/**
 * The edit screen's row and button clicks; [mode] selects the row: 0 language, 1 email (already
 * set), 2 save, 3 blocked users, 4 account settings, 5 phone number (already set), 6 push
 * notifications, 7 theme, 8 place of study (user information).
 */
class ProfileClickListener(val fragment: EditProfileFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> open(R.id.language_frag)
            // A set email is confirmed with the account's password.
            1 -> ConfirmEmailDialogFragment().show(fragment.childFragmentManager, "dialogFragment")
            2 -> {
                val binding = fragment.binding
                // The chosen avatar, else the stored one (-2 means none is stored).
                val avatarId = fragment.pendingAvatarId ?: fragment.avatarId.takeIf { it != -2L }
                fragment.showProgress()
                fragment.viewModel.checkUserName(
                    binding.userName.getText()?.toString(),
                    binding.userAbout.getText()?.toString(),
                    avatarId
                )
            }
            3 -> open(R.id.blocked_users_frag)
            4 -> open(R.id.account_settings_frag)
            5 -> open(R.id.add_phone_number_frag)
            6 -> open(R.id.push_notifications_frag)
            7 -> open(R.id.theme_frag)
            else -> open(R.id.user_information_frag)
        }
    }

    private fun open(destination: Int) {
        Navigation.findNavController(fragment.requireView()).navigate(destination)
    }
}
