/*
 * Builds a two-button dialog on CommonDialogFragment, which takes its ok and cancel handlers from
 * the two overridden properties. Those handlers are DetachSocialClickListener instances bound to
 * this fragment, with mode 0 for ok and mode 1 for cancel. onCreate records which host fragment
 * type opened the dialog, so the handlers can reach it. onViewCreated then fills the inherited
 * binding's title, message and button labels with localized strings.
 */
package app.profile.callbacks

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.settings.sync.CommonDialogFragment
import localization.StringKey
import localization.StringResolver
import online.torterio.ui.profile.edit.EditProfileFragment
import online.torterio.ui.profile.edit.socialReference.ReferenceFragment

class DetachSocialDialogFragment : CommonDialogFragment() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    val okClickListener2 = DetachSocialClickListener(this, 0)
    val cancelClickListener2 = DetachSocialClickListener(this, 1)

    var profileFragment: EditProfileFragment? = null
    var referenceFragment: ReferenceFragment? = null

    var socialTitle: String = ""

    override val okClickListener: View.OnClickListener
        get() = okClickListener2

    override val cancelClickListener: View.OnClickListener
        get() = cancelClickListener2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // At most one of the two fields is set, depending on the parent's type; under any other
        // parent, or with no parent, both stay null.
        parentFragment.also { host ->
            profileFragment = host as? EditProfileFragment
            referenceFragment = host as? ReferenceFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StringResolver.run { (binding.title as TextView).text = getString(requireContext(), StringKey.DETACH_SOCIAL_DIALOG__TITLE) }
        StringResolver.run { (binding.message as TextView).text = getString(requireContext(), StringKey.DETACH_SOCIAL_DIALOG__TV_SHOULD_DETACH) }
        StringResolver.run { (binding.okButton as Button).text = getString(requireContext(), StringKey.DETACH_SOCIAL_DIALOG__BTN_OK) }
        StringResolver.run { (binding.cancelButton as Button).text = getString(requireContext(), StringKey.DETACH_SOCIAL_DIALOG__BTN_CANCEL) }
    }

}
