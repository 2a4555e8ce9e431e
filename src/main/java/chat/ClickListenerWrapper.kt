/*
 * Routes many unrelated click and result events through one class, so one instance can be handed
 * to a view, an app bar or a use case. View clicks go into the no-argument invoke, which switches
 * on the index, while the one-argument invoke handles results. An index with no branch does
 * nothing. Each branch casts target to the type it expects, so a wrong pairing fails with a
 * ClassCastException.
 */
package chat

import addphone.AddPhoneNumberViewModel
import android.view.View
import app.databinding.AppBarInputBinding
import app.settings.sync.BaseMvvmFragment

/**
 * Several screens' click handlers (as a View.OnClickListener or an app bar's `() -> Unit`) and
 * result handlers (`(Any?) -> Unit`) in one class; [index] selects the handler, [target] is its
 * screen or view model.
 * 7 AddPhoneNumberFragment's next button: the typed number is submitted.
 * 11 ReceiversFragment's back, 13 EditProfileFragment's back: leave the screen.
 */
class ClickListenerWrapper(val index: Int, val target: Any) : View.OnClickListener, () -> Unit, (Any?) -> Unit {

    override fun onClick(v: View) = invoke()

    override fun invoke() {
        when (index) {
            7 -> {
                val fragment = target as BaseMvvmFragment<*, *>
                // A field without text gives an empty string rather than null.
                val number = (fragment.binding as AppBarInputBinding).phoneTil.getText()?.toString() ?: ""
                (fragment.viewModel as AddPhoneNumberViewModel).submit(number)
            }
            11, 13 -> (target as BaseMvvmFragment<*, *>).goBack()
            // 5 AccountSettingsFragment's delete button: the reasons to delete the account are loaded.
            5 -> ((target as BaseMvvmFragment<*, *>).viewModel as settings.AccountSettingsViewModel).getDeleteReasons()
            // 14 AccountSettingsFragment's back: leave the screen.
            14 -> (target as BaseMvvmFragment<*, *>).goBack()
        }
    }

    override fun invoke(result: Any?) {
        // No result handler of the edit screens; ReceiversFragment (12) and
        // AddPasswordDialogFragment (15) add theirs here.
        // 12: ReceiversFragment's receivers request: the use case's result goes to its view model.
        if (index == 12) (target as bt.ReceiversViewModel).handleResult(result)
    }
}
