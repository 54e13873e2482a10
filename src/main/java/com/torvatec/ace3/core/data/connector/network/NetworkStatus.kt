/*
 * Reads the transport of the device's active network from ConnectivityManager and reduces it to an
 * Int code for callers.
 */
package com.torvatec.ace3.core.data.connector.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The transport of the active network, as the screens read it: 1 Wi-Fi, 2 cellular, 0 neither.
 */
object NetworkStatus {
    fun getConnectivityStatus(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Wi-Fi is tested before cellular, so a network that reports both transports yields 1, and
        // no active network gives null capabilities and 0.
        return when {
            capabilities == null -> 0
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> 1
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> 2
            else -> 0
        }
    }
}
