/*
 * Shows user search results in a RecyclerView, where any row whose id is empty is drawn as a
 * loading row instead of a user. getItemViewType maps that empty-id row to type 0 and every other
 * row to type 1, and onCreateViewHolder inflates the matching layout for each type.
 * showOnlyLoading, showLoading and hideLoading build new copies of the list with or without a
 * blank UserEntity and pass them to submitList, and DiffCallback compares rows by id to work out
 * the changes. A follow-click handler set through setAdditionalClick is kept in one field and
 * handed to each user row holder when it is bound.
 */
package online.torterio.ui.users

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.users.UserEntity
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.databinding.ItemUserBinding
import online.torterio.ui.base.BaseAdapter

class GlobalUserSearchAdapter :
    BaseAdapter<UserEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {
    /**
     * Copied into each ViewHolder only during binding, so a handler set after rows are bound
     * reaches those rows only when they are bound again.
     */
    private var additionalClicks: GlobalUserSearchAdapter.AdditionalClicks? = null

    var isQueryExhausted: Boolean = false

    override fun getItemViewType(position: Int): Int {
        return when {
            // Type 0 marks the loading row; for example, two users followed by one blank entry
            // give the types 1, 1, 0.
            currentList[position].id == "" -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            0 -> {
                LoadingViewHolder(
                    ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                ViewHolder(
                    ItemUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                // Any other view type also falls back to a user row.
                ViewHolder(
                    ItemUserBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is ViewHolder -> {
                super.onBindViewHolder(holder, position)
                holder.apply {
                    // Only user rows get the click handler; loading rows receive nothing extra.
                    this.additionalClicks = this@GlobalUserSearchAdapter.additionalClicks
                }
            }
        }
    }

    /**
     * Wraps the lambda in an AdditionalClicks object; calling this again replaces the earlier
     * handler.
     */
    fun setAdditionalClick(onFollowClicked: (item: Any?, view: View) -> Unit) {
        additionalClicks = object : AdditionalClicks {
            override fun onFollowClicked(item: Any?, view: View) {
                onFollowClicked(item, view)
            }
        }
    }

    fun showOnlyLoading() {
        Log.d(TAG, "showOnlyLoading: called")
        // an empty UserEntity stands for the loading row
        val arrayList: ArrayList<UserEntity> = arrayListOf()
        arrayList.add(UserEntity())
        // Replaces the whole list, so any users on screen are dropped in favour of the single
        // loading row.
        submitList(arrayList)
    }

    fun showLoading() {
        Log.d(TAG, "showLoading: called")
        // Appends a loading row only if an equal blank entry is not already in the list, so
        // repeated calls add one row at most.
        if (!currentList.contains(UserEntity())) {
            // currentList is read-only, so a mutable copy is edited and submitted as a new list.
            val currentList: MutableList<UserEntity> = currentList.toMutableList()
            currentList.add(UserEntity())
            submitList(currentList)
        }
    }

    fun hideLoading() {
        Log.d(TAG, "hideLoading: called")
        if (itemCount > 0) {

            // A loading row at the front, as left by showOnlyLoading, is checked first.
            if (currentList[0].id == "") {
                Log.d(TAG, "hideLoading: remove only loading")
                val currentList: MutableList<UserEntity> = currentList.toMutableList()
                currentList.removeAt(0)
                submitList(currentList)
            }

            // A loading row at the end, as added by showLoading, is checked next.
            if (currentList[itemCount - 1].id == "") {
                Log.d(TAG, "hideLoading: remove end loading")
                val currentList: MutableList<UserEntity> = currentList.toMutableList()
                currentList.removeAt(itemCount - 1)
                submitList(currentList)
            }

        }
    }

    class ViewHolder(
        val binding: ItemUserBinding
    ) : BaseViewHolder(binding.root) {
        var additionalClicks: AdditionalClicks? = null

        init {
            binding.subscribe.setOnClickListener {
                // Passes whatever item the base holder holds; nothing happens if no handler was
                // given at bind time.
                additionalClicks?.onFollowClicked(item, it)
            }
        }

        override fun onBind(item: Any) {
            (item as? UserEntity)?.let { binding.viewModel = it }
        }
    }

    class LoadingViewHolder(

        val binding: ItemLoadingBinding

    ) : BaseViewHolder(binding.root) {

        /**
         * Loading rows show no data, so there is nothing to bind.
         */
        override fun onBind(item: Any) {

        }

    }

    class DiffCallback : DiffUtil.ItemCallback<UserEntity>() {

        /**
         * Rows match by id alone, so all blank loading entries count as the same row, while
         * areContentsTheSame uses == to decide whether a matched row must be redrawn.
         */
        override fun areItemsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: UserEntity, newItem: UserEntity): Boolean {
            return oldItem == newItem
        }

    }

    interface AdditionalClicks {
        fun onFollowClicked(item: Any?, view: View)

    }

    companion object {
        private const val TAG = "AppDebug_GUA"
    }
}
