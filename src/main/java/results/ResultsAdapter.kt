/*
 * Shows MediaEntity tiles through data binding. Lists are diffed by mediaId, then by equality. A
 * tap calls positionClickListener, if one is set, with the holder's position and the tapped view.
 */
package results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.media.model.MediaEntity
import base.PositionClickSource
import online.torterio.R

/** The media of an event's results (item_event_result_media tiles); a tapped tile reports its position and view. */
class ResultsAdapter : ListAdapter<MediaEntity, ResultsAdapter.MediaHolder>(Diff()), PositionClickSource {

    override var positionClickListener: ((Int, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaHolder =
        MediaHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_event_result_media, parent, false))

    override fun onBindViewHolder(holder: MediaHolder, position: Int) {
        // 17: the tile's media variable
        holder.binding.setVariable(17, getItem(position))
        // Without this, the new item would reach the views only on the next frame, and a recycled
        // tile could briefly show the old media.
        holder.binding.executePendingBindings()
        // The position is read at tap time, so it follows moves made after binding. With no
        // listener set, taps do nothing.
        holder.itemView.setOnClickListener { positionClickListener?.invoke(holder.bindingAdapterPosition, it) }
    }

    class MediaHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private class Diff : DiffUtil.ItemCallback<MediaEntity>() {
        override fun areItemsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem.mediaId == newItem.mediaId
        override fun areContentsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem == newItem
    }
}
