/*
 * Shows an info dialog with one OK button, whose subtitle depends on its type. The type is stored
 * by name in the fragment arguments and read back on each access, so it is kept when the fragment
 * is rebuilt through the no-argument constructor. onViewCreated fills the title, subtitle and
 * button from localized strings and sets both buttons to dismiss.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import localization.StringKey
import localization.StringResolver
import model.NoProjectsDialogType
import online.torterio.R

/**
 * Tells a user who has no projects yet how to get the first one (layout
 * fragment_info_profile_dialog); [type], kept in the arguments, adds the coins market to the text.
 */
class NoProjectsDialog() : DialogFragment() {
    constructor(type: NoProjectsDialogType) : this() {
        arguments = bundleOf("type" to type.name)
    }

    /**
     * A missing argument falls back to NO_PROJECTS_FIRST_DIALOG. A stored name that matches no
     * constant makes valueOf throw.
     */
    val type: NoProjectsDialogType get() = arguments?.getString("type")?.let(NoProjectsDialogType::valueOf) ?: NoProjectsDialogType.NO_PROJECTS_FIRST_DIALOG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_info_profile_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        view.findViewById<TextView>(R.id.dialogTitle).text =
            StringResolver.resolve(context, StringKey.NO_PROJECTS_DIALOG__TV_TITLE)
        view.findViewById<TextView>(R.id.dialogSubtitle).text = StringResolver.resolve(
            context,
            when (type) {
                // The when is used as a value, so it must cover every constant and needs no else
                // branch.
                NoProjectsDialogType.NO_PROJECTS_WITH_MARKET_FIRST_DIALOG -> StringKey.NO_PROJECTS_DIALOG__TV_SUBTITLE_MARKET
                NoProjectsDialogType.NO_PROJECTS_FIRST_DIALOG -> StringKey.NO_PROJECTS_DIALOG__TV_SUBTITLE
            }
        )
        view.findViewById<TextView>(R.id.dialogMainButton).apply {
            text = StringResolver.resolve(context, StringKey.NO_PROJECTS_DIALOG__BTN_OK)
            // Both this button and the close button only dismiss. Nothing is reported back to the
            // caller.
            setOnClickListener { dismiss() }
        }
        view.findViewById<View>(R.id.closeDialogButton).setOnClickListener { dismiss() }
    }
}
