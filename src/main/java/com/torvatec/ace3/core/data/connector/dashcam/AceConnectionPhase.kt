/*
 * Connection lifecycle states. ConnectedWithWifi also counts as connected, while Connecting and
 * Disconnecting count as neither connected nor Wi-Fi.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class AceConnectionPhase {
    NotConnected,
    Connecting,
    Connected,
    ConnectedWithWifi,
    Disconnecting;

    fun isConnected() = (this == Connected || this == ConnectedWithWifi)

    fun isConnectedOnlyBT() = (this == Connected)

    fun isAvailableWifi() = (this == ConnectedWithWifi)
}
