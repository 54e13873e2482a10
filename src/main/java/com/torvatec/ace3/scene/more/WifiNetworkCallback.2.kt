package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

/**
 * Binds the process to the first Wi-Fi network offered, then stops listening.
 */
class WifiNetworkCallback(
    private val cm: ConnectivityManager
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        cm.unregisterNetworkCallback(this)
    }

}
