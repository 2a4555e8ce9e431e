/*
 * A blocking dialog built from a binding layout that acts as its own target fragment; it is made
 * non-cancelable at construction, so back presses and outside taps do not close it.
 */
package dialogs

import androidx.fragment.app.Fragment
import app.databinding.UpdateAppBinding
import app.settings.sync.BaseBindingDialogFragment
import online.torterio.R

/**
 * Full-screen dialog shown when the server rejects this app version (UnavailableAppVersionError):
 * it cannot be dismissed, the app has to be updated.
 */
class UpdateRequiredDialog : BaseBindingDialogFragment<UpdateAppBinding>() {

    override val layoutId: Int = R.layout.fragment_need_update_app

    override val target: Fragment get() = this

    init {
        isCancelable = false
    }
}
