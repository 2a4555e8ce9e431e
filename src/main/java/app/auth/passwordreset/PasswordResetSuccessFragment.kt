package app.auth.passwordreset

import localization.StringResolver
import localization.StringKey
import android.os.Bundle
import android.view.View
import app.settings.sync.CommonDialogFragment
import androidx.navigation.fragment.findNavController
import online.torterio.R
import online.torterio.ui.auth.forgotPassword.newPassword.NewPasswordFragment

class PasswordResetSuccessFragment : CommonDialogFragment() {

    lateinit var newPasswordFragment: NewPasswordFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless the parent is a NewPasswordFragment, and
        // newPasswordFragment stays unset until this runs.
        newPasswordFragment = parentFragment as NewPasswordFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = getString(R.string.ok_sign)
        binding.subtitle.text = StringResolver.resolve(
            requireContext(),
            StringKey.SUCCESS_FORGOT_PASSWORD__TV_PASSWORD_CHANGED
        )
    }

    /**
     * OK closes the dialog and returns to the sign-in screen.
     */
    override val okClickListener: View.OnClickListener = View.OnClickListener {
        dismiss()
        newPasswordFragment.findNavController().popBackStack(R.id.login_frag, false)
    }

    /**
     * The cancel control is hidden, so only the confirm action is offered.
     */
    override fun isCancelVisible(): Boolean = false
}
