package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Binds the process to the cellular network once it becomes available, then unregisters itself.
 */
class CellularNetworkCallback(private val cm: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        Logger.i("BONA") { "bindCellular - onAvailable bindProcessToNetwork" }
        // Unregistering after the first onAvailable makes this a one-shot bind; the process
        // binding stays in place afterwards.
        cm.unregisterNetworkCallback(this)
    }
}
