/*
 * Hides the row's red dot and navigates from the fragment's view to the add email or add phone
 * screen, chosen by kind.
 */
package app.profile.callbacks

import android.view.View
import androidx.navigation.Navigation
import online.torterio.R
import online.torterio.helper.visible
import online.torterio.ui.profile.edit.EditProfileFragment

/**
 * Click on an empty email (kind 0) or phone (kind 1) row, which shows a red dot: the dot is
 * cleared and the screen that adds the email or phone number opens.
 */
class EditProfileRedDotListener(val fragment: EditProfileFragment, val row: View, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        row.findViewById<View>(R.id.ivRedDot).visible(false)
        // Any kind other than 0 opens the phone screen; requireView throws if the fragment has no
        // view at click time.
        Navigation.findNavController(fragment.requireView())
            .navigate(if (kind == 0) R.id.add_email_frag else R.id.add_phone_number_frag)
    }
}
