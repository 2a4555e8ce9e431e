/*
 * Lists FollowerEntity rows, each with a subscribe button and a subscribed button.
 * setAdditionalClick wraps two lambdas into an AdditionalClicks object stored on the adapter.
 * Every onBindViewHolder copies that object onto the holder. The holder's button listeners then
 * forward the current item and the tapped view to it. Rows are matched by followerId when the list
 * is diffed.
 */
package online.torterio.ui.projects.projectDetails.likes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.users.FollowerEntity
import online.torterio.databinding.ItemFollowerBinding
import online.torterio.ui.base.BaseAdapter

class LikesAdapter : BaseAdapter<FollowerEntity, LikesAdapter.ViewHolder>(DiffCallback()) {

    private var additionalClicks: AdditionalClicks? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            ItemFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Holders receive the callbacks only while binding. Rows bound before setAdditionalClick
        // keep a null reference, and their taps do nothing until they are bound again.
        holder.additionalClicks = additionalClicks
    }

    /**
     * The stable id is just the position, so moving an item changes its id.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Returning the position as the view type gives every position its own type. RecyclerView
     * pools holders by type, so a holder is never reused for a different position.
     */
    override fun getItemViewType(position: Int) = position

    fun setAdditionalClick(
        onFollowClicked: (item: Any?, clickedView: View) -> Unit,
        onUnfollowClicked: (item: Any?, clickedView: View) -> Unit,
    ) {
        additionalClicks = object : AdditionalClicks {
            override fun onFollowClicked(item: Any?, view: View) {
                onFollowClicked.invoke(item, view)
            }

            override fun onUnfollowClicked(item: Any?, view: View) {
                onUnfollowClicked.invoke(item, view)
            }
        }
    }

    class ViewHolder(val binding: ItemFollowerBinding) : BaseViewHolder(binding.root) {

        init {
            // Tapping the "subscribed" button means unfollow, and tapping "subscribe" means
            // follow. Both pass the holder's current item, so the lambdas receive whatever row is
            // bound at click time.
            binding.subscribed.setOnClickListener {
                additionalClicks?.onUnfollowClicked(item, it)
            }
            binding.subscribe.setOnClickListener {
                additionalClicks?.onFollowClicked(item, it)
            }
        }

        /**
         * The field is declared after init, but it is read only inside the click lambdas. By the
         * time a tap fires, onBindViewHolder has already assigned it.
         */
        var additionalClicks: AdditionalClicks? = null

        override fun onBind(item: Any) {
            (item as? FollowerEntity)?.let { binding.viewModel = it }
        }
    }

    interface AdditionalClicks {
        fun onFollowClicked(item: Any?, view: View)
        fun onUnfollowClicked(item: Any?, view: View)
    }

    class DiffCallback : DiffUtil.ItemCallback<FollowerEntity>() {
        override fun areItemsTheSame(oldItem: FollowerEntity, newItem: FollowerEntity): Boolean {
            // Row identity is the follower id, so a follower whose other fields change is updated
            // in place rather than removed and re-inserted.
            return oldItem.followerId == newItem.followerId
        }

        override fun areContentsTheSame(oldItem: FollowerEntity, newItem: FollowerEntity): Boolean {
            return oldItem == newItem
        }
    }
}
