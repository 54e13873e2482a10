/*
 * Closed set of connection view effects: a new BLE connection state, a disconnect because Wi-Fi
 * was disabled, or a device deletion.
 */
package com.torvatec.ace3.core.model.effect

import com.torvatec.ace3.core.model.AceBleConnectionState

import vieweffect.AceViewEffect

sealed class AceConnectionEffect : AceViewEffect {
    data class BleConnectionStateEffect(val bleConnectionState: AceBleConnectionState) :
        AceConnectionEffect()

    object WifiDisabledDisconnect : AceConnectionEffect()
    /**
     * As a data class, two deletions with the same deletedTime compare equal.
     */
    data class DeletedDevice(val deletedTime: Long) : AceConnectionEffect()
}
