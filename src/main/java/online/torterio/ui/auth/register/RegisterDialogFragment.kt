/*
 * Shows the dialog that confirms registration. When OK is tapped, it logs the tap and tells the
 * hosting RegisterEmailFragment to finish, which navigates to login.
 */
package online.torterio.ui.auth.register

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.annotation.LayoutRes
import online.torterio.R
import online.torterio.databinding.FragmentRegisterDialogBinding
import online.torterio.helper.AnalyticsHelper
import online.torterio.ui.base.BaseDialogFragment

class RegisterDialogFragment : BaseDialogFragment<FragmentRegisterDialogBinding>() {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_register_dialog

    override lateinit var parent: RegisterEmailFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the dialog to have been shown with a RegisterEmailFragment's child
        // fragment manager, as handleRegister does; any other host throws ClassCastException here.
        parent = parentFragment as RegisterEmailFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Button>(R.id.okButton).setOnClickListener {
            AnalyticsHelper.trackEvent("Button success register dialog - ok")
            parent.finish()
        }
    }

}
