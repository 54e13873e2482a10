/*
 * Reports the device held in a shared holder at invoke time; an empty holder yields "result:
 * null".
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice

import com.torvatec.ace3.core.extension.nameAddress

import kotlin.jvm.internal.Ref

@Suppress("ClassName")
internal class ScanTargetDeviceEndMessage(
    private val result: Ref.ObjectRef<BluetoothDevice?>,
) : () -> String {
    override fun invoke() = "scanTargetDevice end - result: ${result.element?.nameAddress}"
}
