/*
 * Adds loading rows below another adapter's rows, one per submitted item, compared by equality.
 * Every row uses the loading layout and a header holder that receives its item.
 */
package comments

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.feed.HeaderViewHolder
import online.torterio.databinding.ItemLoadingBinding

/**
 * The loading rows under a comment list: every item of the submitted list is one loading row;
 * an empty list removes them.
 */
class FooterAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
    /**
     * Items are their own identity, so equal items count as the same row, and resubmitting an
     * equal single-item list keeps one row without rebinding it.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        HeaderViewHolder(ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeaderViewHolder).bind(getItem(position))
    }
}
