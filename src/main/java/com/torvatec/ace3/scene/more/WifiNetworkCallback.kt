package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

import com.torvatec.ace3.core.platform.logger.Logger

/**
 * Binds the process to the wifi network once it becomes available, then unregisters itself.
 */
class WifiNetworkCallback(private val cm: ConnectivityManager) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        Logger.i("BONA") { "bindWifi - bindProcessToNetwork" }
        // Unregistering here stops later onAvailable calls from rebinding the process to another
        // wifi network.
        cm.unregisterNetworkCallback(this)
    }
}
