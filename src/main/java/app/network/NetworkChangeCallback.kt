/*
 * Forwards availability events to two actions and ignores which network changed, so losing one
 * network runs onLost even if another stays connected.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network

/** Network callback that hands availability changes to the two given actions (WelcomeVideoActivity). */
class NetworkChangeCallback(
    private val onAvailable: () -> Unit,
    private val onLost: () -> Unit,
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        onAvailable()
    }

    override fun onLost(network: Network) {
        onLost()
    }
}
