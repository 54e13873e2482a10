/*
 * Callback that receives the outcome of a Wi-Fi connection attempt as a WifiState value.
 */
package com.torvatec.ace3.scene.common.fragment

interface AceWifiConnectionListener {
    fun onWifiConnectionResult(result: WifiState)
}
