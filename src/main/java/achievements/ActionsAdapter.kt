/*
 * Shows the bank's by-actions list. setItems replaces the whole list and redraws everything, and
 * each bound card forwards its tap, with its current adapter position, to the click wrapper set by
 * setOnItemClick.
 */
package achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import navigation.ItemClickWrapper
import online.torterio.R
import online.torterio.remote.achievements.AchievementResponse

/**
 * The bank of achievements by actions: one card per achievement (item_action_achievement, the
 * achievement bound as variable 1); a tap goes to the item click.
 */
class ActionsAdapter : RecyclerView.Adapter<ActionsAdapter.ViewHolder>() {

    private var items: List<AchievementResponse> = emptyList()
    private var onItemClick: ItemClickWrapper? = null

    fun setItems(items: List<AchievementResponse>?) {
        // A null list shows as empty instead of failing, so getItemCount then reports 0.
        this.items = items ?: emptyList()
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: ItemClickWrapper) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_action_achievement, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Variable id 1 is the layout's binding variable. Executing the pending bindings right
        // away makes a recycled card show the new achievement at once rather than on the next
        // frame.
        holder.binding.setVariable(1, item)
        holder.binding.executePendingBindings()
        // bindingAdapterPosition is read at tap time, so it reflects moves made after binding.
        // Without a wrapper the tap is dropped.
        holder.binding.root.setOnClickListener { onItemClick?.onItemClick(item, holder.bindingAdapterPosition) }
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
