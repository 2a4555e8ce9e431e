/*
 * Backs the event page's grid with one mixed list of challenges, rewards and events, choosing a
 * card kind per item by its runtime type. Storing data and redrawing are split: setObjects only
 * stores the new items and marks them changed, and the caller triggers the redraw through
 * updateAdapterIfNeeded, while clearObjects empties the list and redraws at once. The listeners
 * are function fields set after construction and read only when a tap happens, so a tap before
 * setListeners does nothing.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import base.ItemClickSource
import contests.Contest
import models.Event
import online.torterio.R
import online.torterio.ui.events.Challenge
import online.torterio.ui.events.ContestLayout
import online.torterio.ui.events.Reward

/**
 * The event page's grid: the event's challenges (item_challenge_in_event), its contests (one card
 * each) and prizes (card_prize). A tapped challenge goes to the item click listener, a contest to
 * both contest listeners (the contest's event, then the contest), a prize to the reward listener.
 */
class EventAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemClickSource<Challenge> {

    /**
     * Part of ItemClickSource; it receives only challenge taps.
     */
    override var itemClickListener: ((Challenge) -> Unit)? = null

    private var onContest: ((Event) -> Unit)? = null
    private var onContestClick: ((Contest) -> Unit)? = null
    private var onReward: ((Reward) -> Unit)? = null

    private val objects = mutableListOf<Any>()
    /**
     * Set by setObjects and cleared by the redraw, so repeated updateAdapterIfNeeded calls redraw
     * once per change.
     */
    private var isChanged = false

    fun setListeners(onContest: (Event) -> Unit, onContestClick: (Contest) -> Unit, onReward: (Reward) -> Unit) {
        this.onContest = onContest
        this.onContestClick = onContestClick
        this.onReward = onReward
    }

    /** Replaces the shown items; the grid redraws at the next [updateAdapterIfNeeded]. */
    fun setObjects(items: List<Any>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not reach the grid until setObjects runs again.
        objects.clear()
        objects.addAll(items)
        isChanged = true
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearObjects() {
        objects.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterIfNeeded(forceUpdate: Boolean = false) {
        // forceUpdate redraws even when setObjects has not been called since the last redraw.
        if (isChanged || forceUpdate) {
            isChanged = false
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = objects.size

    /**
     * An item that is neither a Challenge nor a Reward gets the contest card, and onBindViewHolder
     * fills that card only for an Event.
     */
    override fun getItemViewType(position: Int): Int = when (objects[position]) {
        is Challenge -> TYPE_CHALLENGE
        is Reward -> TYPE_REWARD
        else -> TYPE_CONTEST
    }

    /**
     * Contest cards are ContestLayout views built in code. The other two kinds are inflated as
     * data-binding layouts, and both go into BindingHolder because they take their model through
     * the same variable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_CHALLENGE -> BindingHolder(DataBindingUtil.inflate(inflater, R.layout.item_challenge_in_event, parent, false))
            TYPE_REWARD -> BindingHolder(DataBindingUtil.inflate(inflater, R.layout.card_prize, parent, false))
            else -> ContestHolder(ContestLayout(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = objects[position]) {
            is Challenge -> {
                (holder as BindingHolder).bind(item)
                holder.itemView.setOnClickListener { itemClickListener?.invoke(item) }
            }
            is Reward -> {
                (holder as BindingHolder).bind(item.prize)
                // A reward card shows the reward's prize, but its tap passes the whole Reward.
                holder.itemView.setOnClickListener { onReward?.invoke(item) }
            }
            is Event -> {
                // An event without a ready contest gets one built from its entity by Contest.from
                // on every bind.
                val contest = item.contest ?: Contest.from(item.entity)
                (holder.itemView as ContestLayout).bindTo(contest)
                // Both contest listeners fire on one tap, in order: the event's first, then the
                // contest's.
                holder.itemView.setOnClickListener {
                    onContest?.invoke(item)
                    onContestClick?.invoke(contest)
                }
            }
        }
    }

    class BindingHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            // 17: the item layouts' model variable
            binding.setVariable(17, item)
            binding.executePendingBindings()
        }
    }

    class ContestHolder(view: ContestLayout) : RecyclerView.ViewHolder(view)

    /**
     * The three view type ids must stay distinct, so RecyclerView never reuses a card of one kind
     * for another.
     */
    companion object {
        private const val TYPE_CHALLENGE = 0
        private const val TYPE_CONTEST = 1
        private const val TYPE_REWARD = 2
    }
}
