package app.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ui.dispatch.SwitchLambda

/**
 * Hosts Compose content whose body comes from SwitchLambda with selector 21, receiving this
 * fragment.
 */
class ComposeFragment : Fragment() {

    var titleText: String? = null
    var subtitleText: String? = null
    var isContentVisible: Boolean = true
    var labelText: String? = null
    var actionText: String? = null

    /**
     * Compose state holders; writes to these recompose the content that reads them.
     */
    val isLoading = mutableStateOf(true)
    val isEnabled = mutableStateOf(true)
    val isExpanded = mutableStateOf(true)
    val searchQuery = mutableStateOf("")
    val isChecked = mutableStateOf(false)

    var badgeCount: Int? = null

    var lifecycleRegistry = MutableLiveData<Any?>()

    var onConfirm: (Any?) -> Unit = {}
    var onCancel: (Any?) -> Unit = {}
    var onPositive: () -> Unit = {}
    var onNegative: () -> Unit = {}
    /**
     * Unlike the other callbacks, dismissal defaults to an AchievementCardBinding bound to this
     * fragment.
     */
    var onDismiss: () -> Unit = AchievementCardBinding(this, 0)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is rebuilt on each onCreateView, so fragment fields set earlier are read again.
        return ComposeView(requireContext()).apply {
            setContent {
                SwitchLambda(21, this@ComposeFragment).invoke(currentComposer, 0)
            }
        }
    }
}
