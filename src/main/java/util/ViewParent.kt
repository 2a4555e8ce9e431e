package util

import android.view.View
import android.view.ViewGroup

/**
 * Takes the view out of the layout holding it, if any (before it is added to another).
 */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}
