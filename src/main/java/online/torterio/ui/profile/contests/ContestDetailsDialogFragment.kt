/*
 * Shows a contest's rules as HTML in a dialog opened as a child of ProfileFragment, reading them
 * from that parent's contestDetails. The parent is resolved in onCreate, before onViewCreated uses
 * it. The toolbar's back arrow dismisses the dialog.
 */
package online.torterio.ui.profile.contests

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import online.torterio.R
import online.torterio.databinding.FragmentContestDetailsDialogBinding
import online.torterio.helper.htmlText
import online.torterio.ui.base.BaseDialogFragment
import online.torterio.ui.profile.ProfileFragment

class ContestDetailsDialogFragment :
    BaseDialogFragment<FragmentContestDetailsDialogBinding>() {

    override lateinit var parent: ProfileFragment
    override val layoutId: Int = R.layout.fragment_contest_details_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `as` cast throws if the dialog is hosted by any other fragment or has no parent, so
        // it must be shown through ProfileFragment's child fragment manager.
        parent = this.parentFragment as ProfileFragment

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_grey)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismiss()
        }
        // The rules are read once, when the view is created, so later changes to the parent's
        // contestDetails appear only after the view is rebuilt.
        requireView().findViewById<TextView>(R.id.contestRules).htmlText(parent.contestDetails?.rules, activity, 1)
    }

}
