/*
 * Shows the prize cards, replaced as a whole by setRewards together with their tap handler. Each
 * card binds only the reward's prize. A tap passes the whole Reward, so the handler also gets what
 * the card does not show.
 */
package eventscreen

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.ui.events.Reward
import online.torterio.ui.events.Rewards

/** The event's prizes (card_prize); a tapped one goes to the listener given with them. */
class RewardAdapter : RecyclerView.Adapter<RewardAdapter.RewardHolder>() {

    /**
     * Starts empty, so no cards show before the first setRewards.
     */
    private var rewards: Rewards = emptyList()
    /**
     * Null until setRewards; a tap before then does nothing.
     */
    private var onClick: ((Reward) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setRewards(rewards: Rewards, onClick: (Reward) -> Unit) {
        this.rewards = rewards
        this.onClick = onClick
        // Redraws every card on each call, since no diff is made between the old and new lists.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rewards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder =
        RewardHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_prize, parent, false))

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val reward = rewards[position]
        // 17: the layout's prize variable
        holder.binding.setVariable(17, reward.prize)
        holder.binding.executePendingBindings()
        // Hands over the Reward itself, not only the prize that was bound.
        holder.itemView.setOnClickListener { onClick?.invoke(reward) }
    }

    class RewardHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
