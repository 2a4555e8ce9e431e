/*
 * Waits for a snapping list to stop scrolling and asks the snap helper which view it settled on.
 * That view's adapter position goes to the callback only if it differs from the last one reported.
 */
package scroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells onPageChanged the page a snapping list settles on, once per change.
 */
class SnapScrollListener(
    private val snapHelper: SnapHelper,
    private val onPageChanged: (Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at NO_POSITION, so the first settle is always reported; settling back on the same
     * page reports nothing.
     */
    private var page = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != page) {
            page = position
            onPageChanged(position)
        }
    }
}
