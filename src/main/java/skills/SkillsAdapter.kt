/*
 * Shows skill entities as data-bound cards in a diffing list adapter. Each bind sets the card's
 * view model and installs a click listener that passes the bound skill to whatever handler
 * onItemAction holds when the tap happens.
 */
package skills

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import base.ItemActionAdapter
import online.torterio.data.skills.SkillTypeEntity
import online.torterio.databinding.ItemSkillInChallengesBinding

/** The skills of the skills tab (item_skill_in_challenges cards); a tapped card goes to [onItemAction]. */
class SkillsAdapter : ListAdapter<SkillTypeEntity, SkillsAdapter.ViewHolder>(DiffCallback()), ItemActionAdapter {

    override var onItemAction: ((Any) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemSkillInChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val skill = getItem(position)
        holder.binding.setViewModel(skill)
        // Applies the binding at once, so a recycled card shows its new skill before it is laid
        // out.
        holder.binding.executePendingBindings()
        // The handler is read when the tap happens, so one set after binding still works; a null
        // handler makes taps do nothing.
        holder.binding.root.setOnClickListener { onItemAction?.invoke(skill) }
    }

    class ViewHolder(val binding: ItemSkillInChallengesBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<SkillTypeEntity>() {
        /**
         * Rows are matched by id, and contents are compared with equals, so a changed field of the
         * same skill rebinds only that row.
         */
        override fun areItemsTheSame(oldItem: SkillTypeEntity, newItem: SkillTypeEntity) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: SkillTypeEntity, newItem: SkillTypeEntity) = oldItem == newItem
    }
}
