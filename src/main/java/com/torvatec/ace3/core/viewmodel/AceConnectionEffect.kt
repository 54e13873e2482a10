/*
 * One-off connection effects: a deletion time, a BLE connection state value, or a disconnect when
 * Wi-Fi is disabled.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceConnectionEffect : AceEffect {
    data class DeletedDevice(val deletedTime: Long): AceConnectionEffect()
    data class BleConnStateEffect(val connBleStateEnum: AceBleConnBleStateEnum): AceConnectionEffect()
    object WifiDisabledDisconnect: AceConnectionEffect()
}
