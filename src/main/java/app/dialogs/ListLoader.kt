/*
 * Keeps a list's empty-state texts in step with its adapter. Registered as an adapter data
 * observer, it rechecks the item count after every full change, insertion and removal.
 */
package app.dialogs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.helper.visible
import online.torterio.ui.notificationsAndNews.NotificationsAndNewsFragment

/**
 * Watches a list of the notifications and news screen ([kind] 0 news, 1 notifications) and shows
 * its empty title and subtitle while the list has no rows.
 */
class ListLoader(private val fragment: NotificationsAndNewsFragment, private val kind: Int) : RecyclerView.AdapterDataObserver() {

    private fun update() {
        // Any kind other than 0 reads the notifications list and adapter.
        val listView: View = if (kind == 0) fragment.newsView else fragment.notificationsView
        val isEmpty = (if (kind == 0) fragment.newsAdapter.itemCount else fragment.notificationsAdapter.itemCount) == 0
        // If the list view has no child with this id, the lookup gives null and the call is
        // skipped.
        listView.findViewById<View>(R.id.emptyTitle)?.visible(isEmpty)
        listView.findViewById<View>(R.id.emptySubtitle)?.visible(isEmpty)
    }

    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
}
