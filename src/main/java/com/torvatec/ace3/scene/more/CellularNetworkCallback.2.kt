package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

/**
 * Binds the whole process to the first cellular network offered, then stops listening.
 */
class CellularNetworkCallback(private val cm: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        // Unregistering here means later networks never rebind the process.
        cm.unregisterNetworkCallback(this)
    }
}
