/*
 * Lists FollowerEntity rows and routes taps on each row's subscribe and subscribed buttons to
 * lambdas from the screen. setAdditionalClick stores one AdditionalClicks in the adapter, and
 * onBindViewHolder copies it into each holder. The holder's listeners read it at tap time and pass
 * the holder's item and the tapped view.
 */
package online.torterio.ui.users.followers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.users.FollowerEntity
import online.torterio.databinding.ItemFollowerBinding
import online.torterio.ui.base.BaseAdapter

open class FollowersAdapter : BaseAdapter<FollowerEntity, FollowersAdapter.ViewHolder>(DiffCallback()) {


    /**
     * Rows match by followerId and are redrawn only when equals reports changed contents.
     */
    class DiffCallback : DiffUtil.ItemCallback<FollowerEntity>() {
        override fun areItemsTheSame(oldItem: FollowerEntity, newItem: FollowerEntity) =
            oldItem.followerId == newItem.followerId
        override fun areContentsTheSame(oldItem: FollowerEntity, newItem: FollowerEntity) = oldItem == newItem
    }


    /**
     * Each position gets its own view type, so a holder is only reused at its own position.
     */
    override fun getItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    private var additionalClicks: AdditionalClicks? = null

    class ViewHolder(val binding: ItemFollowerBinding) : BaseAdapter.BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null

        init {
            // subscribed maps to unfollow and subscribe maps to follow; a tap before the first
            // bind, while the field is still null, does nothing.
            binding.subscribed.setOnClickListener {
                additionalClicks?.onUnfollowClicked(item, it)
            }
            binding.subscribe.setOnClickListener {
                additionalClicks?.onFollowClicked(item, it)
            }
        }

        override fun onBind(data: Any) {
            if (data is FollowerEntity)
                binding.viewModel = data
        }
    }

    interface AdditionalClicks {
        fun onFollowClicked(item: Any?, view: View)
        fun onUnfollowClicked(item: Any?, view: View)
    }

    /**
     * Replaces any earlier pair of lambdas.
     */
    fun setAdditionalClick(
        onFollowClicked: (item: Any?, view: View) -> Unit,
        onUnfollowClicked: (item: Any?, view: View) -> Unit
    ) {
        additionalClicks = object :
            AdditionalClicks {
            override fun onFollowClicked(item: Any?, view: View) {
                onFollowClicked.invoke(item, view)
            }

            override fun onUnfollowClicked(item: Any?, view: View) {
                onUnfollowClicked.invoke(item, view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFollowerBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Set on every bind, so holders also get a listener that was set after they were created.
        holder.additionalClicks = additionalClicks
    }
}
