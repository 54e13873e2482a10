/*
 * Once a network becomes available, binds the whole process to it, downloads the manual on the IO
 * dispatcher within the fragment's lifecycle scope, and unregisters itself so only the first
 * available network is handled.
 */
package com.torvatec.ace3.scene.more

import android.net.ConnectivityManager
import android.net.Network

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WifiDisconnectNetworkCallback(
    private val cm: ConnectivityManager,
    private val fragment: AceMoreManualViewerFragment
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        cm.bindProcessToNetwork(network)
        fragment.lifecycleScope.launch {
            // Download on the IO dispatcher in a context with its own job
            withContext(Dispatchers.IO) {
                fragment.downloadManualFile()
            }
        }
        // Unregistering happens right after the launch, without waiting for the download to
        // finish.
        cm.unregisterNetworkCallback(this)
    }
}
