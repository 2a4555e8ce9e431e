/*
 * A RecyclerView list adapter for news items that can also show a loading row. showOnlyLoading
 * replaces the list with one default-constructed NewsEntity, and showLoading appends one to the
 * current items. hideLoading removes a row with id -1 from the front or the end. getItemViewType
 * maps id -1 to view type 0, which onCreateViewHolder inflates as the loading layout; any other id
 * gets the news layout. List updates go through submitList, diffed by DiffCallback on id and then
 * on equality.
 */
package online.torterio.ui.notificationsAndNews

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.news.NewsEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemNewsBinding
import online.torterio.ui.base.BaseAdapter

open class NewsAdapter : BaseAdapter<NewsEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                ViewHolder(
                    ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                )
            }
        }
    }

    // An item with id -1 is the loading placeholder
    override fun getItemViewType(position: Int): Int {
        // Example: a list of two news rows plus a trailing loader gives types 1, 1, 0.
        return when (currentList[position].id) {
            -1L -> 0
            else -> 1
        }
    }

    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        submitList(arrayListOf(NewsEntity()))
    }
    fun showLoading() {
        Log.d(TAG, "showLoading: called")
        // currentList is read-only, so it is copied before a loader is added and the new list is
        // submitted for diffing.
        val list = currentList.toMutableList()
        list.add(NewsEntity())
        submitList(list)
    }

    fun hideLoading() {
        Log.d(TAG, "hideLoading: called")
        // An empty list is left as is.
        if (currentList.size > 0) {
            // Handles the single-loader list created by showOnlyLoading.
            if (currentList[0].id == -1L) {
                Log.d(TAG, "hideLoading: remove only loading")
                val list = currentList.toMutableList()
                list.removeAt(0)
                submitList(list)
            }
            // Handles the trailing loader appended by showLoading.
            if (currentList[itemCount - 1].id == -1L) {
                Log.d(TAG, "hideLoading: remove end loading")
                val list = currentList.toMutableList()
                list.removeAt(itemCount - 1)
                submitList(list)
            }
        }
    }

    class ViewHolder(val binding: ItemNewsBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
            // Items of any other type leave the binding unchanged.
            if (item is NewsEntity) binding.viewModel = item
        }
    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<NewsEntity>() {
        override fun areItemsTheSame(oldItem: NewsEntity, newItem: NewsEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: NewsEntity, newItem: NewsEntity): Boolean {
            // Uses NewsEntity's equals, so contents count as unchanged exactly when it reports
            // equality.
            return oldItem == newItem
        }
    }

    companion object {
        private const val TAG = "AppDebug_NewsA"
    }

}
