/*
 * Holds a root view and two of its children; create finds the children under root by id, putting
 * emptyTitle in begin and emptySubtitle in end.
 */
package app.core2

import android.view.View
import online.torterio.R

/** The empty state of a list screen (its layout's emptyTitle and emptySubtitle texts), bound from its root [root]. */
class ToolbarHolder(val root: View, val begin: View, val end: View) {

    companion object {
        @JvmStatic
        fun create(root: View): ToolbarHolder =
            ToolbarHolder(root, root.findViewById(R.id.emptyTitle), root.findViewById(R.id.emptySubtitle))
    }
}
