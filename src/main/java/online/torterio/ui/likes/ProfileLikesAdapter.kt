/*
 * Shows liked projects in a RecyclerView. Each row is inflated from its binding, and the
 * ViewHolder hands the row's LikedProjectEntity to the layout as its viewModel variable.
 * DiffCallback matches rows by projectId and then compares whole entities.
 */
package online.torterio.ui.likes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.databinding.ItemLikeInProfileLikesBinding
import online.torterio.ui.base.BaseAdapter

class ProfileLikesAdapter :
    BaseAdapter<LikedProjectEntity, ProfileLikesAdapter.ViewHolder>(
        DiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemLikeInProfileLikesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class ViewHolder(val binding: ItemLikeInProfileLikesBinding) :
        BaseAdapter.BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            // Items of any other type are skipped, so the row keeps whatever it was last bound to.
            if (item is LikedProjectEntity) {
                binding.viewModel = item
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LikedProjectEntity>() {

        override fun areItemsTheSame(
            oldItem: LikedProjectEntity,
            newItem: LikedProjectEntity
        ): Boolean {
            // Identity is projectId alone, so an entity whose other fields change is treated as
            // the same row and rebound, not removed and re-added.
            return oldItem.projectId == newItem.projectId
        }

        override fun areContentsTheSame(
            oldItem: LikedProjectEntity,
            newItem: LikedProjectEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
}
