/*
 * Binds each ContestResultInFestivalEntity to an inflated item_contest_result row, with the event
 * name as title and the period as subtitle. ListAdapter diffs each submitted list against the last
 * one, so only changed rows are rebound.
 */
package results

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHeaderBinding2
import app.events.model.ContestResultInFestivalEntity
import online.torterio.R

/** The results of an event's contests (item_contest_result): each contest's name and period. */
class AuxAdapter : ListAdapter<ContestResultInFestivalEntity, AuxAdapter.ResultHolder>(Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultHolder =
        ResultHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_contest_result, parent, false))

    override fun onBindViewHolder(holder: ResultHolder, position: Int) {
        val result = getItem(position)
        holder.binding.titleView.text = result.eventName
        holder.binding.subtitleView.text = result.period
    }

    /**
     * The binding is typed as ItemHeaderBinding2, the class the item_contest_result inflation is
     * taken as.
     */
    class ResultHolder(val binding: ItemHeaderBinding2) : RecyclerView.ViewHolder(binding.root)

    private class Diff : DiffUtil.ItemCallback<ContestResultInFestivalEntity>() {
        /**
         * Entities with the same id are the same row; if any other field differs, that row is
         * rebound in place instead of being replaced.
         */
        override fun areItemsTheSame(oldItem: ContestResultInFestivalEntity, newItem: ContestResultInFestivalEntity) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: ContestResultInFestivalEntity, newItem: ContestResultInFestivalEntity) = oldItem == newItem
    }
}
