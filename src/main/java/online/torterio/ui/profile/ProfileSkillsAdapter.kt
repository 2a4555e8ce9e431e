/*
 * Lists a profile's SkillEntity rows, inflating one data-bound layout per row and setting the
 * skill as its variable; DiffCallback decides which rows are kept, moved or redrawn on a list
 * update.
 */
package online.torterio.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.skills.SkillEntity
import online.torterio.databinding.ItemSkillInProfileBinding
import online.torterio.ui.base.BaseAdapter

open class ProfileSkillsAdapter :
    BaseAdapter<SkillEntity, ProfileSkillsAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemSkillInProfileBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            if (item is SkillEntity) binding.viewModel = item
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SkillEntity>() {
        override fun areItemsTheSame(oldItem: SkillEntity, newItem: SkillEntity): Boolean {
            // Identity is skillTypeId, so two skills of the same type are treated as one row: old
            // and new items both with skillTypeId 3 are matched, and equals then decides whether
            // the row is rebound.
            return oldItem.skillTypeId == newItem.skillTypeId
        }

        override fun areContentsTheSame(oldItem: SkillEntity, newItem: SkillEntity): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSkillInProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
