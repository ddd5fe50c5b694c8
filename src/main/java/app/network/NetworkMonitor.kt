/*
 * Publishes as a Boolean StateFlow whether a network with internet capability over Wi‑Fi or
 * cellular is available. Construction registers a ConnectivityManager callback: onAvailable sets
 * the flow to true, onLost sets it to false, and it starts at false. connectedFlow is the same
 * instance as _connected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkMonitor(context: Context) {
    private val _connected: MutableStateFlow<Boolean>
    val connectedFlow: MutableStateFlow<Boolean>

    init {
        val manager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                _connected.value = true
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                _connected.value = false
            }
        }
        // The callback object is built above, but it reads _connected only when invoked, and it
        // cannot be invoked before requestNetwork registers it below.
        _connected = MutableStateFlow(false)
        connectedFlow = _connected
        val netReq = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        manager.requestNetwork(netReq, callback)
    }
}
