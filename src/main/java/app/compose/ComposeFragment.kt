package app.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import online.torterio.R

/**
 * A dialog drawn by Compose (ComposeDialogScreen): callers set the texts and the callbacks, then
 * show it. (R8 had merged its content lambda into the dispatch SwitchLambda, selector 21.)
 */
class ComposeFragment : DialogFragment() {

    @JvmField var titleText: String? = null
    @JvmField var subtitleText: String? = null
    var isContentVisible: Boolean = true
    @JvmField var labelText: String? = null
    @JvmField var actionText: String? = null

    /**
     * Compose state holders; writes to these recompose the content that reads them.
     */
    val isLoading = mutableStateOf(true)
    val isEnabled = mutableStateOf(true)
    val isExpanded = mutableStateOf(true)
    val searchQuery = mutableStateOf("")
    val isChecked = mutableStateOf(false)

    var badgeCount: Int? = null

    /** Colour resource of the positive button. */
    @JvmField var accentColor: Int = R.color.stable_accent_light

    var lifecycleRegistry = MutableLiveData<Any?>()

    var onConfirm: (Any?) -> Unit = {}
    var onCancel: (Any?) -> Unit = {}
    @JvmField var onPositive: () -> Unit = {}
    @JvmField var onNegative: () -> Unit = {}
    /**
     * Unlike the other callbacks, dismissal defaults to closing this dialog.
     */
    @JvmField var onDismiss: () -> Unit = { dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is rebuilt on each onCreateView, so fragment fields set earlier are read again.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeDialogScreen(
                    titleText, subtitleText, isContentVisible, labelText, actionText, accentColor,
                    this@ComposeFragment.isEnabled, onPositive, onNegative, onDismiss
                )
            }
        }
    }
}
