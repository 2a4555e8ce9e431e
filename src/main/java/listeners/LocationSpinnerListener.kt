/*
 * Forwards the spinner's selection to the calendar's view model as a location id.
 */
package listeners

import android.view.View
import android.widget.AdapterView
import online.torterio.remote.profile.organization.OrganizationLocationResponse
import online.torterio.ui.calendar.CalendarFragment

/** The calendar's location spinner: the days shown are those at the picked location. */
class LocationSpinnerListener(private val fragment: CalendarFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // An item that is not an OrganizationLocationResponse selects null, the same as having
        // nothing selected.
        fragment.viewModel.selectLocation((parent.getItemAtPosition(position) as? OrganizationLocationResponse)?.id)
    }

    /**
     * The spinner calls this when the selection disappears, e.g. when its adapter empties. Null is
     * passed, matching an unmatched item above.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        fragment.viewModel.selectLocation(null)
    }
}
