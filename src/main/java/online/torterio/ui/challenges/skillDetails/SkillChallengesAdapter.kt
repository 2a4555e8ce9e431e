/*
 * Shows ChallengeEntity items in a RecyclerView, one ItemChallengeBinding row each. DiffCallback,
 * passed to BaseAdapter, treats two items as the same row when their ids match, and as unchanged
 * only when the whole objects are equal. ViewHolder.onBind sets the item as the binding's
 * viewModel. The class is open, so it can be subclassed.
 */
package online.torterio.ui.challenges.skillDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import online.torterio.data.challenges.ChallengeEntity
import online.torterio.databinding.ItemChallengeBinding
import online.torterio.ui.base.BaseAdapter

open class SkillChallengesAdapter: BaseAdapter<ChallengeEntity, SkillChallengesAdapter.ViewHolder>(
    SkillChallengesAdapter.DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed only for layout params; the RecyclerView attaches the row itself.
        val binding = ItemChallengeBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemChallengeBinding): BaseAdapter.BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
            // An item that is not a ChallengeEntity returns early and leaves the row unchanged.
            val challenge = item as? ChallengeEntity ?: return
            binding.viewModel = challenge
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<ChallengeEntity>() {
        override fun areItemsTheSame(
            oldItem: ChallengeEntity,
            newItem: ChallengeEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ChallengeEntity,
            newItem: ChallengeEntity
        ): Boolean = oldItem == newItem
    }
}
