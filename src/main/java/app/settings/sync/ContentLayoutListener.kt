/*
 * Compares the window's visible frame with the root view's full height on each global layout pass,
 * and reports to the fragment only when the keyboard state flips; keyboardVisible holds the last
 * state it reported.
 */
package app.settings.sync

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the content view's visible frame and tells the fragment when the soft keyboard appears
 * or disappears (visible part shorter than 85 % of the root's height).
 */
class ContentLayoutListener(
    private val rootView: View?,
    private val fragment: BaseMvvmFragment<*, *>
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var keyboardVisible = false

    override fun onGlobalLayout() {
        val view = rootView ?: return
        val frame = Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val height = view.rootView.height
        // Take a root 2000 px tall whose visible frame ends at 1200 px: it hides 800 px, which is
        // more than 300, so the keyboard counts as shown.
        val visible = height - frame.bottom > height * 0.15
        // Only changes are reported, not every layout pass.
        if (visible != keyboardVisible) {
            keyboardVisible = visible
            fragment.onKeyboardVisibilityChanged(visible)
        }
    }
}
