/*
 * A ViewPager that never intercepts events while more than one pointer is down, and that treats an
 * IllegalArgumentException from its own touch handling as an unhandled event.
 * requestDisallowInterceptTouchEvent records each requested flag in disallowIntercept.
 * dispatchTouchEvent reads that flag to decide whether to lift a child's block for a single
 * multi-pointer dispatch.
 */
package online.torterio.ui.gallery.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MultiTouchViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ViewPager(context, attrs) {

    /**
     * Mirrors the last value passed to requestDisallowInterceptTouchEvent, from this pager or from
     * a child.
     */
    private var disallowIntercept = false

    // With several pointers the parent may intercept while the event is dispatched,
    // then interception is disallowed again.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return if (ev.pointerCount > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false)
            val handled = super.dispatchTouchEvent(ev)
            // Because the override records each call, this also sets disallowIntercept back to
            // true.
            requestDisallowInterceptTouchEvent(true)
            handled
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With two or more pointers the event stays with the page's child, so a two-finger gesture
        // does not become a page swipe.
        return if (ev.pointerCount > 1) {
            false
        } else {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Remember the last requested state
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
