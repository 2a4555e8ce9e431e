/*
 * Shows a paged challenge list in which a marker entity stands for the loading row. The view type
 * comes from comparing each item's id with LOADING_ID, so no separate flag or list is needed.
 * showLoading appends the marker, and a later submitted list without it removes the row through
 * the diff.
 */
package challenges

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import online.torterio.data.challenges.ChallengeEntity
import online.torterio.databinding.ItemChallengeBinding
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.ui.base.BaseAdapter

/**
 * The challenge cards of a paged list (the search screen's challenges tab): a card per challenge
 * and, while the next page loads, a loading row at the end (an entity whose id is LOADING_ID).
 */
class ChallengesAdapter : BaseAdapter<ChallengeEntity, BaseAdapter.BaseViewHolder>(DiffCallback()) {

    /**
     * A real challenge whose id equalled LOADING_ID would be drawn as the loading row.
     */
    override fun getItemViewType(position: Int): Int =
        if (currentList[position].id == LOADING_ID) TYPE_LOADING else TYPE_CHALLENGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADING) {
            LoadingViewHolder(ItemLoadingBinding.inflate(inflater, parent, false))
        } else {
            ViewHolder(ItemChallengeBinding.inflate(inflater, parent, false))
        }
    }

    /** Adds the loading row at the end, once. */
    fun showLoading() {
        // Guarded so that repeated calls add only one loading row.
        if (currentList.none { it.id == LOADING_ID }) {
            // LoadingViewHolder.onBind ignores its item, so the id is the only field of this
            // entity that matters.
            submitList(currentList + ChallengeEntity(LOADING_ID, "", null, 0, 0))
        }
    }

    class ViewHolder(val binding: ItemChallengeBinding) : BaseViewHolder(binding.root) {
        /**
         * An item that is not a challenge leaves the card's previous binding in place.
         */
        override fun onBind(item: Any) {
            (item as? ChallengeEntity)?.let { binding.viewModel = it }
        }
    }

    class LoadingViewHolder(val binding: ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun onBind(item: Any) {}
    }

    class DiffCallback : DiffUtil.ItemCallback<ChallengeEntity>() {
        override fun areItemsTheSame(oldItem: ChallengeEntity, newItem: ChallengeEntity): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChallengeEntity, newItem: ChallengeEntity): Boolean = oldItem == newItem
    }

    companion object {
        const val LOADING_ID = -1L
        private const val TYPE_LOADING = 0
        private const val TYPE_CHALLENGE = 1
    }
}
