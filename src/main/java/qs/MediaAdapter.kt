/*
 * Shows result media tiles through DataBinding and asks for the next page when the last tile of a
 * full page is bound; the page number goes to whoever set paginationCallback.
 */
package qs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaEntity
import app.settings.sync.Paginated
import online.torterio.R

/**
 * The tiles of an event's result media (item_event_result_all_media); showing the last tile asks
 * for the next page through the pagination callback.
 */
class MediaAdapter : ListAdapter<MediaEntity, MediaAdapter.MediaHolder>(Diff()), Paginated {

    override var paginationCallback: ((Int) -> Unit)? = null

    fun setMediaList(list: List<MediaEntity>) {
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_event_result_all_media, parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        // 17: the tile's media variable
        holder.binding.setVariable(17, getItem(position))
        // Binds now rather than on the next frame, so a recycled tile never shows its previous
        // media.
        holder.binding.executePendingBindings()
        // With 40 items, binding position 39 asks for page 3; with 45 items the last page was
        // short, so no further page is requested.
        if (position == itemCount - 1 && itemCount % ChatViewModel.PAGE_SIZE == 0) {
            paginationCallback?.invoke(itemCount / ChatViewModel.PAGE_SIZE + 1)
        }
    }

    class MediaHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class Diff : DiffUtil.ItemCallback<MediaEntity>() {
        /**
         * Tiles match by mediaId and are redrawn only when the entities differ by equals.
         */
        override fun areItemsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem.mediaId == newItem.mediaId
        override fun areContentsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem == newItem
    }
}
