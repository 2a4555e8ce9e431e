/*
 * Shows the bank's by-skills list with two kinds of taps: a tap on the whole row goes to the click
 * wrapper, and each of the three achievement icons goes to the matching function in handlers.
 * setItems redraws the whole list. handlers is read only when a tap happens, so assigning it after
 * rows were bound still takes effect.
 */
package achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import navigation.ItemClickWrapper
import online.torterio.databinding.ItemBankAchievementsBinding
import online.torterio.remote.achievements.SkillAchievementsResponse

/**
 * The bank of achievements by skills: one row per skill, with its name and its first three
 * achievements (item_bank_achievements); a row tap goes to the item click, an achievement tap to
 * the matching handler.
 */
class SkillsAdapter : RecyclerView.Adapter<SkillsAdapter.ViewHolder>() {

    private var items: List<SkillAchievementsResponse> = emptyList()
    private var onItemClick: ItemClickWrapper? = null
    /**
     * Stays null until assigned, and icon taps do nothing meanwhile.
     */
    var handlers: AchievementHandlers? = null

    fun setItems(items: List<SkillAchievementsResponse>?) {
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: ItemClickWrapper) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBankAchievementsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.setViewModel(item)
        // Applying the binding immediately keeps a recycled row from briefly showing the previous
        // skill.
        binding.executePendingBindings()
        binding.root.setOnClickListener { onItemClick?.onItemClick(item, holder.bindingAdapterPosition) }
        // Each icon passes the row's skill rather than an achievement, so the handler picks the
        // achievement by slot; AchievementAdapterCallback's cases 1 to 3 check the slot against
        // the skill's list first.
        binding.achievementIcon1.setOnClickListener { handlers?.first?.invoke(item) }
        binding.achievementIcon2.setOnClickListener { handlers?.second?.invoke(item) }
        binding.achievementIcon3.setOnClickListener { handlers?.third?.invoke(item) }
    }

    class ViewHolder(val binding: ItemBankAchievementsBinding) : RecyclerView.ViewHolder(binding.root)
}
