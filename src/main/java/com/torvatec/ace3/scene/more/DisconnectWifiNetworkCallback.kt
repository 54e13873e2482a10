/*
 * Once a network becomes available, binds the process to it and starts the manual download.
 */
package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class DisconnectWifiNetworkCallback(
    private val cm: ConnectivityManager,
    private val fragment: AceMoreManualViewerFragment,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        fragment.lifecycleScope.launch {
            fragment.downloadManualOnIo()
        }
        // Unregisters itself inside the callback so later availability events don't start another
        // download.
        cm.unregisterNetworkCallback(this)
    }
}
