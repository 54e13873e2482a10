/*
 * Builds a bonding-begin text naming the device by its nameAddress, formed only when invoke runs.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice

import com.torvatec.ace3.core.extension.nameAddress

@Suppress("ClassName")
internal class RequestBondingBeginMessage(
    private val device: BluetoothDevice,
) : () -> String {
    override fun invoke() = "requestBonding Begin - ${device.nameAddress}"
}
