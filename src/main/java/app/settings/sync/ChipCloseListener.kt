/*
 * Click handler shared by chips that branches on code; only code 7 acts, and any other code leaves
 * the tap unhandled. For code 7, owner and item are cast to the rubrics dialog and one of its
 * rubrics, the rubric's checked flag is flipped, and the dialog's two buttons are shown or hidden
 * depending on whether any rubric is now checked.
 */
package app.settings.sync

import android.view.View
import app.onboarding.AfterRegisterRubricsDialog
import app.rubric.RubricEntity
import online.torterio.helper.visible

/**
 * Taps on a chip, chosen by [code]: 7 a rubric chip of the after-register rubrics dialog chooses or
 * drops that rubric; the dialog offers "next" once a rubric is chosen and "choose later" while none is.
 */
class ChipCloseListener(private val owner: Any, private val code: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            7 -> {
                val dialog = owner as AfterRegisterRubricsDialog
                val rubric = item as RubricEntity
                rubric.checked = !rubric.checked
                // Example: with one rubric checked, unchecking it leaves none, so next is hidden
                // and choose-later is shown.
                val anyChosen = dialog.rubrics.any { it.checked }
                dialog.binding.nextButton.visible(anyChosen)
                dialog.binding.chooseLaterButton.visible(!anyChosen)
            }
        }
    }
}
