/*
 * Tells DiffUtil how to match project cards between two lists.
 */
package app.dialogs2

import androidx.recyclerview.widget.DiffUtil
import app.projects.model.ProjectEntity

/** Project cards are the same item when their project ids match, the same content when equal. */
class ProjectDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Items that are not projects cast to null, so any two of them match each other by their null
     * ids.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as? ProjectEntity)?.projectId == (newItem as? ProjectEntity)?.projectId

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
