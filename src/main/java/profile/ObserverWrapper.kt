/*
 * Routes LiveData changes of the receivers screen into the fragment, one wrapper per observed
 * LiveData, chosen by index.
 */
package profile

import androidx.lifecycle.Observer
import app.common.ErrorMessage
import bt.ReceiversAdapter
import online.torterio.remote.achievements.ReceiverInListResponse
import online.torterio.ui.profile.achievements.receivers.ReceiversFragment

/**
 * The receivers screen's observers, selected by [index]: 23 an error is shown, 24 the loaded
 * receivers fill the list, 25 the progress shows or hides.
 */
class ObserverWrapper(val index: Int, val fragment: ReceiversFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (index) {
            23 -> fragment.onEffect(value as ErrorMessage)
            24 -> {
                // The list is submitted only when the recycler already holds a ReceiversAdapter.
                // Otherwise the update is dropped.
                @Suppress("UNCHECKED_CAST")
                (fragment.binding.recyclerView.adapter as? ReceiversAdapter)?.submitList(value as List<ReceiverInListResponse>)
            }
            // Any value other than true, null included, hides the progress.
            25 -> if (value == true) fragment.showProgress() else fragment.hideProgress()
        }
    }
}
