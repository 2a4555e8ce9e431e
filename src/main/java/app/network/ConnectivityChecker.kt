/*
 * Reports whether the active network runs over Wi-Fi, cellular, Ethernet or Bluetooth by reading
 * that network's capabilities from the system ConnectivityManager.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

open class ConnectivityChecker(context: Context) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val network: Network? = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // When the capabilities are null, each check falls back to false, so the result is
            // false; an active network with none of these four transports also gives false.
            return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ?: false ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ?: false
        }
        return false
    }
}
