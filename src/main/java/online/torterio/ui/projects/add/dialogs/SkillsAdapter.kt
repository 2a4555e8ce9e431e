/*
 * Shows SkillPart items in a RecyclerView, inflating one data-binding item per row and assigning
 * each item to the binding's viewModel variable. DiffCallback lets the base adapter work out list
 * changes: rows are matched by id and redrawn only when the old and new items are not equal.
 */
package online.torterio.ui.projects.add.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.databinding.ItemSkillInChallengeDetailsBinding
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseAdapter

open class SkillsAdapter() :
    BaseAdapter<SkillPart, SkillsAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemSkillInChallengeDetailsBinding) :
        BaseAdapter.BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            // Items that are not a SkillPart are skipped, so the row keeps whatever it was last
            // bound to.
            if (item is SkillPart) binding.viewModel = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSkillInChallengeDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<SkillPart>() {
        override fun areItemsTheSame(
            oldItem: SkillPart,
            newItem: SkillPart
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SkillPart,
            newItem: SkillPart
        ): Boolean {
            // Compares with equals, so any difference that equals detects causes a redraw.
            return oldItem == newItem
        }
    }
}
