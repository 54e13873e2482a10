/*
 * Builds, only when invoked, a bond-state log line from the Bluetooth device's name and address
 * plus the given state text.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice

class BondStateChangedLog(
    private val device: BluetoothDevice,
    private val strState: String
): () -> String {

    override fun invoke(): String {
        return "onChangedBondState - ${device.name}/${device.address} state: ($strState)"
    }
}
