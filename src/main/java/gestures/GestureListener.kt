/*
 * Turns a confirmed single tap on the media view into a click, so the view's own click listener
 * handles it.
 */
package gestures

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Gesture listener of the media views (ExoPlayerView passes kind 2): a confirmed single tap clicks
 * the view, so its click listener (show or hide the player controls) runs.
 */
class GestureListener(private val kind: Int, private val view: View) : GestureDetector.SimpleOnGestureListener() {

    // Every gesture starts with ACTION_DOWN: accepting it lets the detector see the rest.
    override fun onDown(e: MotionEvent): Boolean = true

    /**
     * Fires only after the double-tap timeout with no second tap, so a double tap never clicks.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        view.performClick()
        return true
    }
}
