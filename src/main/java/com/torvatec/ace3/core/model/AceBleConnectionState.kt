/*
 * Defines the BLE connection states the model layer exposes and turns each connector
 * ConnectionPhase into one of them through a when with no else branch.
 */
package com.torvatec.ace3.core.model

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase

enum class AceBleConnectionState {
    Scanning,
    Pairing,
    Connecting,
    ReConnecting,
    Initializing,
    Connected,
    Disconnecting,
    Canceling;

    companion object {
        internal fun convFromConnPhase(phase: ConnectionPhase): AceBleConnectionState {
            return when (phase) {
                // NotConnected has no state of its own and is reported as Scanning, so callers
                // cannot tell these two phases apart.
                ConnectionPhase.NotConnected -> Scanning
                ConnectionPhase.Scanning -> Scanning
                ConnectionPhase.Pairing -> Pairing
                ConnectionPhase.Connecting -> Connecting
                ConnectionPhase.ReConnecting -> ReConnecting
                ConnectionPhase.Initializing -> Initializing
                ConnectionPhase.Connected -> Connected
                ConnectionPhase.Disconnecting -> Disconnecting
                ConnectionPhase.Canceling -> Canceling
            }
        }
    }
}
