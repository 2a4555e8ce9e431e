/*
 * Shows a list of achievement responses in a recycler view, with each row an inflated data
 * binding. setItems hands the list to submitList, which diffs it with DiffCallback.
 * onBindViewHolder passes each holder and position on to the base adapter's bindItem.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AchievementBinding
import app.settings.sync.BaseAdapter
import app.settings.sync.BaseViewHolder
import online.torterio.R
import online.torterio.remote.achievements.UpdatesAchievementResponse

/**
 * The new achievements of the updates dialog (item_new_achievement rows); rows are matched by
 * achievement id.
 */
class AchievementsAdapter : BaseAdapter(DiffCallback()) {

    fun setItems(items: List<UpdatesAchievementResponse>) {
        submitList(items)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, because the recycler view attaches rows itself.
        val binding = DataBindingUtil.inflate<AchievementBinding>(
            LayoutInflater.from(parent.context), R.layout.item_new_achievement, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }

    class ViewHolder(val binding: AchievementBinding) : BaseViewHolder(binding.root) {
        override fun bind(item: Any?) {
            this.item = item
            // The item is stored before the cast. A row given something other than an achievement
            // keeps that item, but returns without setting variable 0 or running bindings.
            binding.setVariable(0, item as? UpdatesAchievementResponse ?: return)
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Any>() {
        /**
         * The list must hold only UpdatesAchievementResponse values, because any other item makes
         * this cast throw.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as UpdatesAchievementResponse).id == (newItem as UpdatesAchievementResponse).id

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
