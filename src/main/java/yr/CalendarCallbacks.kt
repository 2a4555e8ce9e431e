/*
 * Serves as one LiveData observer whose behaviour the variant chooses: 25 hides the second
 * progress bar whatever the value is, and any other variant shows or hides the activity's progress
 * from the value.
 */
package yr

import androidx.lifecycle.Observer
import online.torterio.ui.base.navigation.RouteActivity

/**
 * The start screen's observers (one class for several lambdas, the variant picks which): 25 gets
 * the glossary result, which ends the glossary's progress overlay; 26 and 27 get the progress of
 * the glossary and preload view models (true shows the progress, false hides it).
 */
class CalendarCallbacks(private val variant: Int, private val activity: RouteActivity) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (variant) {
            25 -> activity.hideProgressBar2()
            else -> if (value == true) activity.showProgress() else activity.hideProgress()
        }
    }
}
