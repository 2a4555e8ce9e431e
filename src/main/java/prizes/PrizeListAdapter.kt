/*
 * Shows prize responses as data-bound cards in a ListAdapter. PrizeDiffCallback diffs list
 * updates, and each card's tap is reported through the dimmed callback.
 */
package prizes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import online.torterio.R
import online.torterio.remote.events.PrizeResponse
import prizes.ui.PrizeDiffCallback

/**
 * The prizes screen's list of prizes (card_prize); a tapped card goes to [dimmed], the screen's
 * prize click handler, with the prize and the card.
 */
class PrizeListAdapter : ListAdapter<PrizeResponse, PrizeListAdapter.PrizeHolder>(PrizeDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<PrizeResponse>) {

    /**
     * Set by the screen; while it is null, taps do nothing. The callback's return value is
     * ignored.
     */
    var dimmed: ((Any?, Any?) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrizeHolder =
        PrizeHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.card_prize, parent, false))

    override fun onBindViewHolder(holder: PrizeHolder, position: Int) {
        val prize = getItem(position)
        // 17: card_prize's prize variable
        holder.binding.setVariable(17, prize)
        // Binding at once rather than on the next frame keeps a recycled card from briefly showing
        // its previous prize.
        holder.binding.executePendingBindings()
        // The listener is set again on every bind. A recycled card therefore reports the prize it
        // currently shows, not the one it was created for.
        holder.itemView.setOnClickListener { view: View -> dimmed?.invoke(prize, view) }
    }

    class PrizeHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
