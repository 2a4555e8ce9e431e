/*
 * Binds receiver rows from a diffed list. Each row gets its item through data binding and three
 * click hooks that pass the item to the optional callbacks object. The row body goes to
 * onItemClick, and both the accept and the decline button go to onActionClick, so one handler
 * receives both buttons' taps and must tell them apart from the item. With no callbacks set, taps
 * do nothing.
 */
package bt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReceiverItemBinding
import au.ReceiverItemCallbacks
import online.torterio.R
import online.torterio.remote.achievements.ReceiverInListResponse

/**
 * The rows of the receivers screen (item_receiver): avatar, name, guru icon and the follow or
 * unfollow button; taps go to [callbacks].
 */
class ReceiversAdapter : ListAdapter<ReceiverInListResponse, ReceiversAdapter.ViewHolder>(Diff) {

    var callbacks: ReceiverItemCallbacks? = null

    class ViewHolder(val binding: ReceiverItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_receiver, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // 17 is the variable id the row binding takes its receiver under
        holder.binding.setVariable(17, item)
        /**
         * Applies the binding now, so a recycled row shows its new item at once instead of on the
         * next frame.
         */
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { callbacks?.onItemClick?.invoke(item) }
        holder.binding.acceptButton.setOnClickListener { callbacks?.onActionClick?.invoke(item) }
        holder.binding.declineButton.setOnClickListener { callbacks?.onActionClick?.invoke(item) }
    }

    private object Diff : DiffUtil.ItemCallback<ReceiverInListResponse>() {
        /**
         * Rows are matched by id, and a matched row is rebound when its item is no longer equal to
         * the old one.
         */
        override fun areItemsTheSame(oldItem: ReceiverInListResponse, newItem: ReceiverInListResponse) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ReceiverInListResponse, newItem: ReceiverInListResponse) = oldItem == newItem
    }
}
