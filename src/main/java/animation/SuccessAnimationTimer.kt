/*
 * Runs a one-shot countdown of 1.5 seconds: once started after the success view is shown, its
 * onFinish hides that view, and its ticks do nothing.
 */
package animation

import android.os.CountDownTimer
import online.torterio.helper.visible
import online.torterio.ui.base.BaseActivity

/**
 * Hides the activity's success view once the success animation has had time to play.
 */
class SuccessAnimationTimer(private val activity: BaseActivity) : CountDownTimer(1500, 1500) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // If the binding is missing, the hide is skipped.
        activity._activityBaseViewDataBinding?.successView?.visible(false)
    }
}
