/*
 * Shows notifications and a loading placeholder row in a RecyclerView, diffed through
 * DiffCallback. showOnlyLoading, showLoading and hideLoading copy currentList, add or remove the
 * placeholder, and resubmit the copy. getItemViewType maps the placeholder to type 0 and real rows
 * to 1, and onCreateViewHolder turns that type into the matching holder. Rows read currentUserId
 * when they are bound, so setCurrentUserId affects only binds that happen after it.
 */
package online.torterio.ui.notificationsAndNews

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.notifications.NotificationEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemNotificationBinding
import online.torterio.ui.base.BaseAdapter

class NotificationsAdapter(): BaseAdapter<NotificationEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    companion object {
        private const val TAG = "AppDebug_NA"
    }

    /**
     * Sentinel meaning no user id has been set; while it holds, rows never get a currentUserId
     * binding.
     */
    private var currentUserId: String = "emptyUserId"

    inner class ViewHolder(val binding: ItemNotificationBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
            val itemData = item as? NotificationEntity
            itemData?.let {
                binding.viewModel = itemData
                // Reset to normal first because holders are recycled; without it, a row that once
                // showed an unread item would stay bold for a read one.
                binding.notificationText.setTypeface(null, Typeface.NORMAL)
                if (!itemData.isRead){
                    binding.notificationText.setTypeface(null, Typeface.BOLD)
                }


                if (currentUserId != "emptyUserId") binding.currentUserId = currentUserId

            }
        }


    }

    class DiffCallback : DiffUtil.ItemCallback<NotificationEntity>() {

        override fun areItemsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
            // Rows are matched by date alone, so two notifications with the same date count as one
            // item for move and change animations.
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(oldItem: NotificationEntity, newItem: NotificationEntity): Boolean {
            return oldItem == newItem
        }
    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) { }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any type other than 0 gets a notification row, so the else branch behaves like the 1
        // branch.
        return when (viewType) {
            0 -> {
                ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run { LoadingViewHolder(this) }
            }
            1 -> {
                ItemNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run { ViewHolder(this) }
            }
            else -> {
                ItemNotificationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).run { ViewHolder(this) }
            }
        }
    }

    // An entity with type -1 is the loading placeholder
    override fun getItemViewType(position: Int): Int {
        return if (currentList[position].type == -1){
            0
        }else{
            1
        }
    }

    fun showOnlyLoading(){
        Log.d(TAG, "showOnlyLoading: called")
        // Replaces the whole list with a single default entity, the placeholder, for example
        // before the first page arrives.
        submitList(arrayListOf(NotificationEntity()))

    }
    fun showLoading(){
        Log.d(TAG, "showLoading: called")
        val loadingEntity = NotificationEntity()
        // Appends the placeholder after the current items, for example below the loaded
        // notifications while the next page loads.
        submitList(currentList.toMutableList().apply { add(loadingEntity) })
    }

    fun hideLoading(){
        Log.d(TAG, "hideLoading: called")
        // Checks the head for the placeholder left by showOnlyLoading, then the tail for the one
        // left by showLoading; an empty list is left as is.
        if (currentList.size > 0) {
            if(currentList[0].type == -1) {
                Log.d(TAG, "hideLoading: remove only loading")
                submitList(currentList.toMutableList().apply { removeAt(0) })
            }
            if (currentList[itemCount-1].type == -1) {
                Log.d(TAG, "hideLoading: remove end loading")
                submitList(currentList.toMutableList().apply { removeAt(itemCount-1) })
            }
        }
    }


    fun setCurrentUserId(id: String){
        currentUserId = id
    }
}
