/*
 * selectRange runs from init when the chip is already checked at construction, because registering
 * a listener does not report the current state. It also runs from onCheckedChanged on every later
 * check, while unchecking does nothing.
 */
package app.ui.adapters

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import online.torterio.ui.calendar.CalendarFragment

/**
 * The picked date range's chip of the calendar: the range's days are shown when the chip is made
 * (it is checked already) and whenever it is checked again.
 */
class DateRangeCheckListener(
    private val chip: Chip,
    private val fragment: CalendarFragment,
    private val from: Long,
    private val to: Long
) : CompoundButton.OnCheckedChangeListener {

    init {
        if (chip.isChecked) fragment.viewModel.selectRange(from, to)
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) fragment.viewModel.selectRange(from, to)
    }
}
