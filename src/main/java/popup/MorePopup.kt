/*
 * Wraps a PopupWindow that is sized to its content and shown as a drop-down under an anchor view.
 */
package popup

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The "more" menu of the profile and user screens: a focusable popup around an inflated menu
 * layout, raised by the given elevation; tapping outside closes it.
 */
class MorePopup(contentView: View, elevation: Float) {

    /**
     * The last argument makes the window focusable, so it takes key input while shown, and the
     * back key dismisses it.
     */
    val popupWindow = PopupWindow(
        contentView,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true
    ).apply {
        this.elevation = elevation
        isOutsideTouchable = true
    }

    fun showAsDropDown(anchor: View) {
        popupWindow.showAsDropDown(anchor)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
