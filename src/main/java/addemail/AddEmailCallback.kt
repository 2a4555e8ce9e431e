/*
 * One observer class serves the LiveData of both the add-email and the add-phone screens. The
 * index chosen at construction decides how a new value drives the fragment's progress, navigation,
 * error and code-dialog display. Values arrive untyped and are cast per index, so each observer
 * must be attached to the LiveData its index expects.
 */
package addemail

import androidx.lifecycle.Observer
import app.common.ErrorMessage
import app.settings.sync.BaseMvvmFragment
import dialog.EnterCodeDialogFragment
import online.torterio.ui.profile.edit.addEmail.AddEmailFragment

/**
 * The add-email and add-phone screens' view-model observers; [index] selects what is observed.
 * Add-email: 0 a request started (progress), 1 the email is confirmed (the screen closes), 2 an
 * error, 29 the code was mailed (the code dialog opens).
 * Add-phone: 11 a submit started (progress), 12 the code was sent (the code dialog opens),
 * 13 the number is confirmed (the screen closes), 14 an error.
 */
class AddEmailCallback(val index: Int, val fragment: BaseMvvmFragment<*, *>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val f = fragment
        when (index) {
            // The initial count of 0, or a null, shows no progress; every later count above 0
            // does.
            0 -> if ((value as Int?) ?: 0 > 0) f.showProgress()
            1, 13 -> {
                f.hideProgress()
                f.goBack()
            }
            2, 14 -> {
                f.hideProgress()
                (value as ErrorMessage?)?.let { f.onEffect(it) }
            }
            29 -> {
                f.hideProgress()
                // From now on the screen's button mails the code again.
                (f as? AddEmailFragment)?.emailCodeState?.value = true
                // Both screens' code dialogs use the same tag. The constructor flag is false here
                // for email and true at index 12 for the phone.
                EnterCodeDialogFragment(false).show(f.childFragmentManager, "dialogFragment")
            }
            11 -> if ((value as Int?) ?: 0 > 0) f.showProgress()
            12 -> {
                f.hideProgress()
                EnterCodeDialogFragment(true).show(f.childFragmentManager, "dialogFragment")
            }
        }
    }
}
