/*
 * Shows ChallengeDetailsEntity items in a RecyclerView, one ItemChallengeProfileBinding row per
 * item. DiffCallback is passed to BaseAdapter and treats two items as the same row when their ids
 * match, and as unchanged only when they are equal as whole objects. onCreateViewHolder inflates a
 * fresh binding for each holder, and ViewHolder.onBind hands the item to that binding as its
 * viewModel.
 */
package online.torterio.ui.challenges.favorite

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.databinding.ItemChallengeProfileBinding
import online.torterio.ui.base.BaseAdapter

class ProfileFavoriteChallengesListAdapter: BaseAdapter<ChallengeDetailsEntity, ProfileFavoriteChallengesListAdapter.ViewHolder>(
    ProfileFavoriteChallengesListAdapter.DiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The parent is passed only for layout params; with false, the RecyclerView attaches the
        // row itself.
        val binding = ItemChallengeProfileBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemChallengeProfileBinding): BaseAdapter.BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
            // An item of any other type returns early and leaves the binding as it was.
            val challenge = item as? ChallengeDetailsEntity ?: return
            binding.viewModel = challenge
        }
    }

    class DiffCallback: DiffUtil.ItemCallback<ChallengeDetailsEntity>() {
        override fun areItemsTheSame(
            oldItem: ChallengeDetailsEntity,
            newItem: ChallengeDetailsEntity
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ChallengeDetailsEntity,
            newItem: ChallengeDetailsEntity
        ): Boolean = oldItem == newItem
    }
}
