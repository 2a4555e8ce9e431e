/*
 * Shows a challenge's skills as data-bound rows. onCreateViewHolder inflates one row layout, and
 * each ViewHolder sets its SkillPart as the binding's viewModel. DiffCallback lets list updates
 * match rows by id.
 */
package online.torterio.ui.challenges.challengeDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import online.torterio.databinding.ItemSkillInChallengeDetailsBinding
import online.torterio.remote.skills.SkillPart
import online.torterio.ui.base.BaseAdapter

open class ChallengeSkillsAdapter: BaseAdapter<SkillPart, ChallengeSkillsAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSkillInChallengeDetailsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSkillInChallengeDetailsBinding) : BaseViewHolder(binding.root) {
        /**
         * Items that are not a SkillPart are ignored and leave the previous binding in place.
         */
        override fun onBind(item: Any) {
            (item as? SkillPart)?.let {
                binding.viewModel = it
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SkillPart>() {
        override fun areItemsTheSame(oldItem: SkillPart, newItem: SkillPart): Boolean {
            // The same id means the same row; areContentsTheSame then uses SkillPart equality to
            // decide whether the row is redrawn.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SkillPart, newItem: SkillPart): Boolean {
            return oldItem == newItem
        }
    }
}
