/*
 * Builds a target-scan-begin text naming the target device by nameAddress, formed only when invoke
 * runs.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice

import com.torvatec.ace3.core.extension.nameAddress

@Suppress("ClassName")
internal class ScanTargetDeviceBeginMessage(
    private val target: BluetoothDevice,
) : () -> String {
    override fun invoke() = "scanTargetDevice Begin - device: ${target.nameAddress}"
}
