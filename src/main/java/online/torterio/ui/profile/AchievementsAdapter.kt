/*
 * Shows a list of AchievementResponse items in a RecyclerView: onCreateViewHolder inflates one
 * data-bound row layout, the holder sets the achievement as the layout's variable, and
 * DiffCallback lets list updates match rows by id and rebind only those whose contents changed.
 */
package online.torterio.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.databinding.ItemAchievementBinding
import online.torterio.remote.achievements.AchievementResponse
import online.torterio.ui.base.BaseAdapter

class AchievementsAdapter :
    BaseAdapter<AchievementResponse, AchievementsAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemAchievementBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            // The parameter is typed Any, so the type check guards the assignment; an item of any
            // other type leaves the binding showing whatever it held before.
            if (item is AchievementResponse) binding.viewModel = item
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AchievementResponse>() {
        override fun areItemsTheSame(
            oldItem: AchievementResponse,
            newItem: AchievementResponse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: AchievementResponse,
            newItem: AchievementResponse
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAchievementBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
