/*
 * Shows a list of calendar days, each row holding its own vertical RecyclerView of that day's
 * events, run by an EventAdapter. setItems submits the days and, once the list is committed,
 * stores them in calendarDateList, which bindItem and getItemCount read. getItemViewType picks the
 * row type from the day's name. onBindViewHolder casts every holder to BaseViewHolder and goes
 * through bindItem. A click on an event is passed to clickListener through the day's holder.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.model.CalendarDate
import app.databinding.TextListBinding
import app.settings.sync.BaseAdapter
import app.settings.sync.BaseViewHolder
import app.feed.HeaderViewHolder
import online.torterio.databinding.ItemLoadingBinding
import online.torterio.R

class CalendarAdapter : BaseAdapter(CalendarDiffCallback()) {

    /**
     * One pool shared by every nested event list, so event views that scroll away in one day can
     * be reused by another day.
     */
    val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Set only in setItems' commit callback; reading it before that throws, which getItemCount
     * guards against.
     */
    lateinit var calendarDateList: List<CalendarDate>

    var clickListener: DayClickAdapterListener? = null

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        if (holder is CalendarViewHolder) {
            // Indexes calendarDateList directly, so it relies on that list matching currentList,
            // which setItems keeps.
            val calendarDate = calendarDateList[position]
            // Copied at bind time, so a later change to clickListener reaches a row only when it
            // is bound again.
            holder.listener = clickListener
            holder.apply {
                binding.apply {
                    root.apply {
                        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        recycler.apply {
                            this.layoutManager = layoutManager
                            // A new EventAdapter is made on every bind, replacing the one from the
                            // row's previous binding.
                            adapter = EventAdapter()
                            (adapter as BaseAdapter)
                                    .apply {
                                        submitList(calendarDate.events)
                                        setListener(
                                                object : BaseAdapter.BaseAdapterListener {
                                                    override fun onClickItem(
                                                            item: Any?, baseViewHolder: BaseViewHolder) {
                                                        // Reports the event's holder, not the day's.
                                                        holder.listener?.onOpenEvent(baseViewHolder)
                                                    }
                                                }
                                        )
                                    }
                            setRecycledViewPool(viewPool)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 until the first setItems commit, so nothing is bound before calendarDateList
     * exists.
     */
    override fun getItemCount() = if (::calendarDateList.isInitialized) calendarDateList.size else 0

    // View type 0 is the header row, every other type is a calendar day
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
            1 -> {
                // Type 1 and any other type inflate the same day layout.
                val binding = DataBindingUtil.inflate<TextListBinding>(LayoutInflater.from(parent.context), R.layout.item_calendar, parent, false, null)
                return CalendarViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<TextListBinding>(LayoutInflater.from(parent.context), R.layout.item_calendar, parent, false, null)
                return CalendarViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseHolder = holder as BaseViewHolder
        bindItem(baseHolder, position)
    }

    /**
     * Ids equal positions, so a day's id changes whenever it moves in the list.
     */
    override fun getItemId(position: Int) = position.toLong()

    /** The day at [position] of the current list (null outside it, as for an empty list, or for a row that is not a day). */
    public override fun getItem(position: Int): CalendarDate? = currentList.getOrNull(position) as? CalendarDate

    /** Shows [days]; the rows read calendarDateList once the list is committed, so both stay aligned. */
    fun setItems(days: List<CalendarDate>) {
        submitList(days) { calendarDateList = days }
    }

    /**
     * The cast throws if the row is not a CalendarDate. For example, a day whose name is empty
     * gives 0, and any other name gives 1.
     */
    override fun getItemViewType(position: Int) = if ((currentList[position] as CalendarDate).name.isEmpty()) {
        0
    } else {
        1
    }
}
