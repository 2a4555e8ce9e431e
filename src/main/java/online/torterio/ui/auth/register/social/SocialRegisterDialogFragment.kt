/*
 * Shows a full-screen dialog over one of two registration screens and, once it is dismissed, tells
 * that parent screen to move on past login. onCreate finds the parent by casting, the OK button
 * navigates right away and marks this as done, and onDestroy covers every other way out.
 */
package online.torterio.ui.auth.register.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment

import online.torterio.R
import online.torterio.helper.AnalyticsHelper
import online.torterio.ui.auth.register.RegisterNicknameFragment
import online.torterio.ui.auth.register.phone.RegisterPhoneFragment

class SocialRegisterDialogFragment: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At most one of these casts succeeds; under any other parent both stay null and closing
        // the dialog navigates nowhere.
        parentFromNickname = parentFragment as? RegisterNicknameFragment
        parentFromPhone = parentFragment as? RegisterPhoneFragment
    }

    var parentFromNickname : RegisterNicknameFragment? = null
    var parentFromPhone : RegisterPhoneFragment? = null
    private var navigated = false

    override fun getTheme(): Int = R.style.FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_social_register_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.findViewById<Button?>(R.id.okButton)?.setOnClickListener {
            AnalyticsHelper.trackEvent("Button social register dialog - ok")
            // Set before navigating so that the later onDestroy sees it and does not call
            // navigateAfterLogin a second time.
            navigated = true

            parentFromNickname?.navigateAfterLogin()
            parentFromPhone?.navigateAfterLogin()
        }
    }

    /**
     * Closing the dialog by any route, not only the OK button, still moves the parent on, once;
     * a configuration change does not count as closing.
     */
    override fun onDestroy() {
        if (!navigated && activity?.isChangingConfigurations != true) {
            parentFromNickname?.navigateAfterLogin()
            parentFromPhone?.navigateAfterLogin()
        }
        super.onDestroy()
    }

}
