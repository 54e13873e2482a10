/*
 * Exposes the connected Wi-Fi SSID, local IPv4 address and gateway as lazily computed values. On
 * each first read, prepare caches the WifiManager and connection info once, so later reads reuse
 * the same snapshot. prepare throws ServiceNotFoundException or WifiNotActiveException when either
 * is unavailable, and that exception surfaces from the property being read.
 */
package com.torvatec.ace3.core.platform.util.wifi

import android.content.Context
import android.net.wifi.WifiManager

import com.torvatec.ace3.core.exception.ServiceNotFoundException
import com.torvatec.ace3.core.exception.WifiNotActiveException
import com.torvatec.ace3.core.extension.formatIpv4

class WifiInfo(val context: Context) {
    private var wifiManager: WifiManager? = null
    private var wifiInfo: android.net.wifi.WifiInfo? = null

    val ssid: String? by lazy { getSSID() }
    val localIp: String? by lazy { getLocalIpAddress() }
    val gateway: String? by lazy { getGateWay() }

    private fun prepare() {
        if (wifiManager == null) {
            wifiManager =
                context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                    ?: throw ServiceNotFoundException()
        }

        if (wifiInfo == null) {
            wifiInfo = wifiManager?.connectionInfo ?: throw WifiNotActiveException()
        }
    }

    private fun getSSID(): String? {
        prepare()
        return wifiInfo?.ssid?.let {
            // Surrounding double quotes are stripped, so a quoted Home becomes Home. Unquoted
            // values pass through unchanged.
            if (it.startsWith("\"") && it.endsWith("\""))
                it.substring(1, it.length - 1)
            else it
        }
    }

    private fun getLocalIpAddress(): String? {
        prepare()
        return wifiInfo?.ipAddress?.formatIpv4
    }

    private fun getGateWay(): String? {
        prepare()
        return wifiManager?.dhcpInfo?.gateway?.formatIpv4
    }
}
