/*
 * Lists FollowingEntity rows and routes taps on each row's subscribe and subscribed buttons to
 * lambdas registered through setAdditionalClick. The adapter holds one AdditionalClicks and hands
 * it to every holder in onBindViewHolder. Each holder's listeners then call it with the holder's
 * item and the tapped view.
 */
package online.torterio.ui.users.followers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.users.FollowingEntity
import online.torterio.databinding.ItemFollowingBinding
import online.torterio.ui.base.BaseAdapter

open class FollowingsAdapter : BaseAdapter<FollowingEntity, FollowingsAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Identity is followingId; a row with the same id is rebound only when equals finds that its
     * contents differ.
     */
    class DiffCallback : DiffUtil.ItemCallback<FollowingEntity>() {
        override fun areItemsTheSame(oldItem: FollowingEntity, newItem: FollowingEntity) =
            oldItem.followingId == newItem.followingId
        override fun areContentsTheSame(oldItem: FollowingEntity, newItem: FollowingEntity) = oldItem == newItem
    }

    /**
     * The view type equals the position, which keeps the recycled pool from moving a holder to
     * another position.
     */
    override fun getItemViewType(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()

    private var additionalClicks: AdditionalClicks? = null

    class ViewHolder(val binding: ItemFollowingBinding) : BaseAdapter.BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null

        init {
            // The field is read when tapped, not when the listener is created, so the most
            // recently bound AdditionalClicks is used; subscribed calls unfollow and subscribe
            // calls follow.
            binding.subscribed.setOnClickListener {
                additionalClicks?.onUnfollowClicked(item, it)
            }
            binding.subscribe.setOnClickListener {
                additionalClicks?.onFollowClicked(item, it)
            }
        }

        override fun onBind(data: Any) {
            if (data is FollowingEntity)
                binding.viewModel = data
        }
    }

    interface AdditionalClicks {
        fun onFollowClicked(item: Any?, view: View)
        fun onUnfollowClicked(item: Any?, view: View)
    }

    /**
     * Wraps the two lambdas in a new AdditionalClicks that replaces the previous one; holders
     * already on screen switch to it on their next bind.
     */
    fun setAdditionalClick(
        onFollowClicked: (item: Any?, view: View) -> Unit,
        onUnFollowClicked: (item: Any?, view: View) -> Unit
    ) {
        additionalClicks = object :
            AdditionalClicks {
            override fun onFollowClicked(item: Any?, view: View) {
                onFollowClicked.invoke(item, view)
            }

            override fun onUnfollowClicked(item: Any?, view: View) {
                onUnFollowClicked.invoke(item, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFollowingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Reassigned on each bind so a recycled holder never keeps a stale listener.
        holder.additionalClicks = additionalClicks
    }
}
