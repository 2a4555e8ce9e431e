/*
 * Sends every touch event on this player view to a GestureDetector built with GestureListener(2,
 * this).
 */
package online.torterio.ui.gallery.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.media3.ui.PlayerView
import gestures.GestureListener

class ExoPlayerView : PlayerView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    private val gestureDetector = GestureDetector(context, GestureListener(2, this))

    /**
     * The detector's result is returned as is, and PlayerView's own onTouchEvent is never called.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(ev)
    }
}
