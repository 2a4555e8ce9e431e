/*
 * Counts down once and, when time runs out, hides a tooltip of the owner that the code names.
 */
package timers

import android.os.CountDownTimer
import online.torterio.helper.visible
import online.torterio.ui.feed.FeedFragment

/**
 * How long an on-boarding tooltip stays (code 3: the feed's add-project tooltip), then it closes.
 */
class ONBOARDING_TIMER(millis: Long, private val owner: Any, private val code: Int) : CountDownTimer(millis, millis) {

    /**
     * The interval equals the total time, so ticks carry no work.
     */
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        if (code == 3) {
            val fragment = owner as FeedFragment
            // The screen may be gone by then.
            if (fragment.view != null) fragment.binding.onboardingTooltip.root.visible(false)
        }
    }
}
