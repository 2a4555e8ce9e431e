/*
 * The picker lives as a child of this fragment, which reports its result through one listener.
 * After the fragment is recreated, listener starts out null, so results reach only a listener that
 * is set again on the new instance.
 */
package online.torterio.ui.calendar

import android.os.Bundle
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Picks the calendar's date range (a Material range picker, shown as soon as this view-less
 * fragment is added): the listener gets the range's first and last day (ms), or two nulls when
 * the pick is cancelled. The fragment leaves its back stack entry when the picker closes.
 */
class CalendarPickerFragment : Fragment() {

    private var listener: ((Long?, Long?) -> Unit)? = null
    /**
     * Set on confirm, so the dismiss that follows doesn't also report two nulls.
     */
    private var picked = false

    fun setOnDateRangeSelectListener(listener: (Long?, Long?) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restored = if (savedInstanceState != null) {
            @Suppress("UNCHECKED_CAST")
            childFragmentManager.findFragmentByTag(PICKER_TAG) as? MaterialDatePicker<Pair<Long, Long>>
        } else null
        // If state was restored but no picker is left, the picker had already closed, so there is
        // nothing to set up.
        if (savedInstanceState != null && restored == null) return
        val picker = restored ?: MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { range ->
            picked = true
            listener?.invoke(range.first, range.second)
        }
        picker.addOnDismissListener {
            if (!picked) listener?.invoke(null, null)
            // popBackStack after the state is saved would throw IllegalStateException, so in that
            // case the back stack entry stays.
            if (!parentFragmentManager.isStateSaved) parentFragmentManager.popBackStack()
        }
        // A restored picker is already showing; showing it again would add a second picker under
        // the same tag.
        if (restored == null) picker.show(childFragmentManager, PICKER_TAG)
    }

    companion object {
        private const val PICKER_TAG = "date range picker"
    }
}
