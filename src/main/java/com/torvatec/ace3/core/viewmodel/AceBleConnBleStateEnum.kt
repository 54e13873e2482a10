/*
 * Lists the BLE connection states that the view-model layer exposes. It converts the data layer's
 * ConnectionPhase into them, so that type stays hidden. Each phase maps to the value with the same
 * name, except NotConnected, which is reported as Scanning.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase

enum class AceBleConnBleStateEnum {
    Scanning,
    Pairing,

    Connecting,
    ReConnecting,

    Initializing,
    Connected,

    Disconnecting,
    Canceling;

    companion object {
        // 원 타입을 감출 것이다!!!
        internal fun convFromConnPhase(phase : ConnectionPhase) : AceBleConnBleStateEnum {
            return when(phase) {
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
