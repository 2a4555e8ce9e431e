/*
 * Hosts Compose content in a DialogFragment: onCreateView returns a ComposeView that renders
 * ViewReferences with the view model and dismiss callback held in the two public fields, and
 * getTheme applies the full-screen dialog style.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import online.torterio.R
import viewmodels.DialogViewModel

/**
 * Fullscreen dialog that renders its content with Jetpack Compose.
 * Styling and background come from the theme ([R.style.FullScreenBaseDialogFragment]).
 */
class ComposeFullScreenDialogFragment : DialogFragment() {

    var viewModel: DialogViewModel? = null

    var onDismissRequest: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Both fields are read when this content composes, so they should be assigned
                // before the dialog is shown; otherwise dismiss does nothing and viewModel is
                // null.
                ViewReferences(
                    onDismiss = onDismissRequest,
                    vm = viewModel
                )
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenBaseDialogFragment
    }
}
