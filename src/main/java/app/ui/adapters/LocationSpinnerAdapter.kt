/*
 * Spinner adapter that shows each OrganizationLocationResponse by its name. The closed view and
 * the drop-down rows both come from item_location_spinner, whose root must be a TextView for the
 * casts to work. setItems replaces all entries.
 */
package app.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import online.torterio.R
import online.torterio.remote.profile.organization.OrganizationLocationResponse

class LocationSpinnerAdapter(context: Context) : ArrayAdapter<OrganizationLocationResponse>(context, R.layout.item_location_spinner) {

    /** The locations shown, in place of the earlier ones. */
    fun setItems(items: List<OrganizationLocationResponse>) {
        clear()
        addAll(items)
    }
    
    /**
     * Drop-down rows reuse the base getView and the same layout, but keep the layout's background.
     */
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View =
            super.getView(position, convertView, parent)
                .run { this as TextView }
                .apply { text = getItem(position)?.name }
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            super.getView(position, convertView, parent)
                    .run { this as TextView }
                    .apply {
                        text = getItem(position)?.name
                        // Only the closed spinner view has its background cleared.
                        background = null
                    }
    
}
