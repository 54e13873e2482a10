/*
 * Holds a Wi-Fi availability check that returns a constant false.
 */
package com.torvatec.ace3.core.platform.util.network

class NetworkUtil {
    fun isAvailableWifi(): Boolean {
        return false
    }
}
