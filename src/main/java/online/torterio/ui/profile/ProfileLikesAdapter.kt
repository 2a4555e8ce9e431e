/*
 * Lists LikedProjectEntity items, one data-bound row each, with the entity set as the layout's
 * variable; DiffCallback matches old and new items by projectId and uses equals to decide which
 * matched rows are redrawn.
 */
package online.torterio.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.projects.likes.LikedProjectEntity
import online.torterio.databinding.ItemLikeInProfileLikesBinding
import online.torterio.ui.base.BaseAdapter

open class ProfileLikesAdapter :
    BaseAdapter<LikedProjectEntity, ProfileLikesAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: ItemLikeInProfileLikesBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
            if (item is LikedProjectEntity) binding.viewModel = item
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LikedProjectEntity>() {
        override fun areItemsTheSame(
            oldItem: LikedProjectEntity,
            newItem: LikedProjectEntity
        ): Boolean {
            // Row identity is projectId, so two entries for the same project count as one row: old
            // and new items both with projectId 7 are matched, and areContentsTheSame then decides
            // whether the row is redrawn.
            return oldItem.projectId == newItem.projectId
        }

        override fun areContentsTheSame(
            oldItem: LikedProjectEntity,
            newItem: LikedProjectEntity
        ): Boolean {
            return oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView adds the inflated row to its own
        // hierarchy.
        return ViewHolder(
            ItemLikeInProfileLikesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


}
