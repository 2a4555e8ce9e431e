/*
 * Handles one receivers-screen event per instance, chosen by the index fixed at construction; the
 * same invoke signature serves row taps, button taps and list updates.
 */
package bt

import androidx.navigation.fragment.findNavController
import online.torterio.remote.achievements.ReceiverInListResponse
import online.torterio.ui.profile.achievements.receivers.ReceiversFragment

/**
 * The receivers screen's handlers, selected by [index]: 0 a row tapped (the receiver's profile
 * opens), 1 its follow or unfollow button, 2 the list changed (the loading state ends).
 */
class ReceiversCallbacks(val fragment: ReceiversFragment, val index: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        when (index) {
            // A receiver without an id opens no profile; an index other than 0, 1 or 2 does
            // nothing.
            0 -> (item as ReceiverInListResponse).id?.let {
                fragment.navigator.showUser(it, fragment.findNavController())
            }
            1 -> fragment.viewModel.toggleFollow(item as ReceiverInListResponse)
            2 -> fragment.hideProgress()
        }
    }
}
