package addemail

import androidx.lifecycle.Observer
import app.common.ErrorMessage
import app.settings.sync.BaseMvvmFragment
import dialog.EnterCodeDialogFragment

/**
 * The add-email and add-phone screens' view-model observers; [index] selects what is observed.
 * Add-phone: 11 a submit started (progress), 12 the code was sent (the code dialog opens),
 * 13 the number is confirmed (the screen closes), 14 an error.
 */
class AddEmailCallback(val index: Int, val fragment: BaseMvvmFragment<*, *>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val f = fragment
        when (index) {
            11 -> if ((value as Int?) ?: 0 > 0) f.showProgress()
            12 -> {
                f.hideProgress()
                EnterCodeDialogFragment(true).show(f.childFragmentManager, "dialogFragment")
            }
            13 -> {
                f.hideProgress()
                f.goBack()
            }
            14 -> {
                f.hideProgress()
                (value as ErrorMessage?)?.let { f.onEffect(it) }
            }
        }
    }
}
