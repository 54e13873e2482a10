/*
 * Formats the connection interval, latency and timeout as comma-separated log text each time it is
 * invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class ConnectionUpdatedMessage(
    private val interval: Int,
    private val latency: Int,
    private val timeout: Int,
) : () -> String {
    override fun invoke(): String {
        return "onConnectionUpdated - $interval, $latency, $timeout"
    }
}
