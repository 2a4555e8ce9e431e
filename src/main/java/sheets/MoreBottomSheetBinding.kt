/*
 * Wraps the inflated feed-card sheet layout and looks up its five buttons once, when the binding
 * is built. Instances come only through inflate, so every binding holds a root from that one
 * layout.
 */
package sheets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import online.torterio.R

/**
 * The views of a feed card's sheet (bottom_sheet_feed_more): share, follow/unfollow the author,
 * report, delete (own project), cancel.
 */
class MoreBottomSheetBinding private constructor(private val rootView: View) : ViewBinding {

    /**
     * The lookups run in the constructor, and each result is assigned to a non-null Button, so a
     * layout lacking one of these ids fails when the binding is built rather than on first use.
     */
    val shareButton: Button = rootView.findViewById(R.id.shareButton)
    val subscribeButton: Button = rootView.findViewById(R.id.subscribeButton)
    val reportButton: Button = rootView.findViewById(R.id.reportButton)
    val deleteButton: Button = rootView.findViewById(R.id.deleteProjectButton)
    val cancelButton: Button = rootView.findViewById(R.id.cancelButton)

    /**
     * The same view the buttons were found in.
     */
    override fun getRoot(): View = rootView

    companion object {
        /** parent only lends its layout params; the sheet is not attached to it. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): MoreBottomSheetBinding =
            MoreBottomSheetBinding(inflater.inflate(R.layout.bottom_sheet_feed_more, parent, false))
    }
}
