/*
 * Lists ChallengeDetailsEntity rows for the profile screen, inflating one data-bound layout per
 * row and setting the challenge as the binding's variable. DiffCallback treats two entities with
 * the same id as the same row, then compares them with equals to decide whether that row must be
 * rebound.
 */
package online.torterio.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.challenges.ChallengeDetailsEntity
import online.torterio.databinding.ItemChallengeInProfileBinding
import online.torterio.ui.base.BaseAdapter

class ProfileFavoriteChallengesAdapter :
    BaseAdapter<ChallengeDetailsEntity, ProfileFavoriteChallengesAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemChallengeInProfileBinding) : BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            if (item is ChallengeDetailsEntity) binding.viewModel = item
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<ChallengeDetailsEntity>() {
        override fun areItemsTheSame(
            oldItem: ChallengeDetailsEntity,
            newItem: ChallengeDetailsEntity
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ChallengeDetailsEntity,
            newItem: ChallengeDetailsEntity
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself; viewType is
        // ignored since every row uses the same layout.
        return ViewHolder(
            ItemChallengeInProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
