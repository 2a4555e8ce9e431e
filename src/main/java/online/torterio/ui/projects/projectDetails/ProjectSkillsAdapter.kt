/*
 * Displays SkillPart rows through BaseAdapter, setting each item as the viewModel of a freshly
 * inflated binding. DiffCallback treats two parts as the same row when their ids match. It redraws
 * a row only when equals reports a change.
 */
package online.torterio.ui.projects.projectDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.databinding.ItemSkillInChallengeDetailsBinding
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseAdapter

open class ProjectSkillsAdapter : BaseAdapter<SkillPart, ProjectSkillsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemSkillInChallengeDetailsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    class ViewHolder(
        val binding: ItemSkillInChallengeDetailsBinding
    ) : BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            (item as? SkillPart)?.let {
                // onBind receives Any, so the safe cast makes it skip items that are not SkillPart
                // instead of throwing.
                binding.viewModel = it
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SkillPart>() {

        override fun areItemsTheSame(oldItem: SkillPart, newItem: SkillPart) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SkillPart, newItem: SkillPart) =
            oldItem == newItem

    }
}
