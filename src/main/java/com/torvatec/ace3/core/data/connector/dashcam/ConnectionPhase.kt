/*
 * Lists the detailed states of a dashcam link and folds them into the coarser AceConnectionPhase.
 * Every state other than NotConnected, Connected and Disconnecting, Canceling included, reports
 * Connecting.
 */
package com.torvatec.ace3.core.data.connector.dashcam

enum class ConnectionPhase {
    NotConnected,
    Scanning,
    Pairing,
    Connecting,
    ReConnecting,
    Initializing,
    Connected,
    Disconnecting,
    Canceling,
    ;

    fun toAcePhase(): AceConnectionPhase {
        return when (this) {
            NotConnected -> AceConnectionPhase.NotConnected
            Pairing -> AceConnectionPhase.Connecting
            Connecting -> AceConnectionPhase.Connecting
            ReConnecting -> AceConnectionPhase.Connecting
            Initializing -> AceConnectionPhase.Connecting
            Connected -> AceConnectionPhase.Connected
            Scanning -> AceConnectionPhase.Connecting
            Disconnecting -> AceConnectionPhase.Disconnecting
            Canceling -> AceConnectionPhase.Connecting
        }
    }

    /**
     * Narrower than toAcePhase: Initializing and Canceling map to Connecting there but return
     * false here.
     */
    fun isConnecting(): Boolean {
        return this == Connecting || this == ReConnecting || this == Scanning || this == Pairing
    }
}
