/*
 * Deferred log message embedding the toString of an AceWifiConnResult captured at construction.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

private class ConnectWifiResultLogMessage(val result: AceWifiConnResult) : () -> String {
    override fun invoke() = "connectWifi result - $result"
}
