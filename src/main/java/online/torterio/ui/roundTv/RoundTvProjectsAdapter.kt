/*
 * Shows round TV projects in a RecyclerView list, with a loading spinner row as a list item. A row
 * is drawn as the spinner when its RoundTvEntity has projectId -1L, and as a project card
 * otherwise. showOnlyLoading, showLoading and hideLoading add or remove such rows by submitting a
 * new list. The user click listener set through setAdditionalClick is kept in the adapter and
 * handed to each project holder when it is bound.
 */
package online.torterio.ui.roundTv

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.roundTv.RoundTvEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemProjectInRoundTvBinding
import online.torterio.ui.base.BaseAdapter

class RoundTvProjectsAdapter :
    BaseAdapter<RoundTvEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {
    /**
     * Stored here so that holders created before or after setAdditionalClick both receive the
     * listener at bind time.
     */
    private var additionalClicks: AdditionalClicks? = null
    var isQueryExhausted = false

    companion object {
        private const val TAG = "AppDebug_RTPA"
    }

    /**
     * Builds a spinner holder for type 0 and a project card holder for any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            1 -> {
                val binding = ItemProjectInRoundTvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }
            else -> {
                val binding = ItemProjectInRoundTvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoViewHolder(binding)
            }
        }
    }

    /**
     * Only project rows are bound; loading rows have no data to show. The listener is assigned on
     * every bind, so recycled holders pick up the latest one.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            super.onBindViewHolder(holder, position)
            holder.additionalClicks = additionalClicks
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The isNotEmpty guard avoids indexing an empty list. A row is a loading row only when its
        // projectId is exactly -1L.
        return if (currentList.isNotEmpty() && currentList[position].projectId == -1L)
            0
        else
            1
    }

    class VideoViewHolder(val binding: ItemProjectInRoundTvBinding) :
        BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null

        /**
         * The listeners are set once per holder. They read additionalClicks and item when the
         * click happens, so they follow later rebinds without being set again.
         */
        init {
            binding.userAvatarCv.setOnClickListener {
                additionalClicks?.onUserClicked(item, it)
            }
            binding.userName.setOnClickListener {
                additionalClicks?.onUserClicked(item, it)
            }
        }

        /**
         * The cast is safe-checked: an item that is not a RoundTvEntity leaves the previous
         * binding in place.
         */
        override fun onBind(item: Any) {
            (item as? RoundTvEntity)?.let {
                binding.viewModel = it
            }
        }
    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) :
        BaseViewHolder(binding.root) {

        override fun onBind(item: Any) {
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<RoundTvEntity>() {
        override fun areItemsTheSame(oldItem: RoundTvEntity, newItem: RoundTvEntity): Boolean {
            // Identity is the projectId, so two loading rows that both have -1L count as the same
            // item.
            return oldItem.projectId == newItem.projectId
        }

        override fun areContentsTheSame(oldItem: RoundTvEntity, newItem: RoundTvEntity): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * Replaces the whole list with a single default entity, used as the spinner row.
     */
    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        submitList(arrayListOf(RoundTvEntity()))
    }

    fun showLoading() {
        Log.d(TAG, "showLoading: called")
        submitList(currentList.toMutableList().apply {
            add(RoundTvEntity())
        })
    }

    fun hideLoading() {
        Log.d(TAG, "hideLoading: called")
        // The first row is checked before the last, so a leading loading row is removed before the
        // trailing one.
        if (currentList.size != 0) {
            if (currentList[0].projectId == -1L) {
                Log.d(TAG, "hideLoading: remove only loading")
                submitList(currentList.toMutableList().apply {
                    removeAt(0)
                })
            }
            if (currentList[itemCount - 1].projectId == -1L) {
                Log.d(TAG, "hideLoading: remove end loading")
                submitList(currentList.toMutableList().apply {
                    removeAt(itemCount - 1)
                })
            }
        }
    }

    /**
     * Wraps the lambda so holders can work against the AdditionalClicks interface.
     */
    fun setAdditionalClick(onUserClicked: (item: Any?, v: View) -> Unit) {
        additionalClicks = object : AdditionalClicks {
            override fun onUserClicked(item: Any?, view: View) {
                onUserClicked.invoke(item, view)
            }
        }
    }

    interface AdditionalClicks {
        fun onUserClicked(item: Any?, view: View)
    }
}
