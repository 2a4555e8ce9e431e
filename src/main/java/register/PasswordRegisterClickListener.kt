/*
 * Runs one of two app bar actions, chosen by index, after hiding the keyboard.
 */
package register

import androidx.navigation.fragment.findNavController
import online.torterio.R
import online.torterio.ui.auth.register.password.RegisterPasswordFragment

/**
 * App bar actions of RegisterPasswordFragment: 0 closes the registration (back to the screen that
 * opened it), 1 goes one step back.
 */
class PasswordRegisterClickListener(private val fragment: RegisterPasswordFragment, private val index: Int) : () -> Unit {

    override fun invoke() {
        fragment.hideKeyboard()
        // Any other index only hides the keyboard.
        when (index) {
            // The inclusive pop removes register_frag along with every screen above it.
            0 -> fragment.findNavController().popBackStack(R.id.register_frag, true)
            1 -> fragment.navigator.navigateUp(fragment.findNavController())
        }
    }
}
