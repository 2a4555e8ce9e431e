/*
 * Binds SkillEntity items to profile-skill rows in a diffing list adapter. DiffCallback decides
 * which rows match across list updates, onCreateViewHolder inflates a row binding, and each
 * ViewHolder hands its item to the layout's data binding.
 */
package online.torterio.ui.skills

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import online.torterio.data.skills.SkillEntity
import online.torterio.databinding.ItemSkillInProfileSkillsBinding
import online.torterio.ui.base.BaseAdapter

class ProfileSkillsAdapter : BaseAdapter<SkillEntity, ProfileSkillsAdapter.ViewHolder>(
    DiffCallback()
) {

    class DiffCallback : DiffUtil.ItemCallback<SkillEntity>() {

        /**
         * Rows are matched by skillTypeId, so an item whose other fields changed under the same id
         * is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: SkillEntity, newItem: SkillEntity): Boolean {
            return oldItem.skillTypeId == newItem.skillTypeId
        }

        override fun areContentsTheSame(oldItem: SkillEntity, newItem: SkillEntity): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSkillInProfileSkillsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSkillInProfileSkillsBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            if (item is SkillEntity) {
                binding.viewModel = item
            }
        }

    }
}
