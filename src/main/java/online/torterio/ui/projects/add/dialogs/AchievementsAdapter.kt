/*
 * Shows achievement items in a RecyclerView: each holder inflates its own item binding and hands
 * the item to the layout's data-binding variable. The DiffCallback given to BaseAdapter treats
 * rows with equal achievementId as the same row and redraws a row only when the two objects are
 * not equal.
 */
package online.torterio.ui.projects.add.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import online.torterio.databinding.ItemAchievementInNewSkillLevelDialogBinding
import online.torterio.remote.achievements.AchievementResponseV1
import online.torterio.ui.base.BaseAdapter

class AchievementsAdapter : BaseAdapter<AchievementResponseV1, AchievementsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = ItemAchievementInNewSkillLevelDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemAchievementInNewSkillLevelDialogBinding) : BaseViewHolder(binding.root) {

        /**
         * Items that are not AchievementResponseV1 are skipped, leaving the previous binding.
         */
        override fun onBind(item: Any) {
            (item as? AchievementResponseV1)?.let { binding.viewModel = it }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AchievementResponseV1>() {
        override fun areItemsTheSame(oldItem: AchievementResponseV1, newItem: AchievementResponseV1): Boolean =
            oldItem.achievementId == newItem.achievementId

        override fun areContentsTheSame(oldItem: AchievementResponseV1, newItem: AchievementResponseV1): Boolean =
            oldItem == newItem
    }
}
