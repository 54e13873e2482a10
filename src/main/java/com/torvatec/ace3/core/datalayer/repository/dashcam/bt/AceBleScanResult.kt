/*
 * Reports how a BLE scan ended: found devices, a failure with optional message and code, no dash
 * cam found, or no Bluetooth support.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam.bt

import android.bluetooth.BluetoothDevice

sealed class AceBleScanResult {

    data class Success(
        val btDevices: List<BluetoothDevice>,
    ) : AceBleScanResult()

    data class Failure(
        val msg: String? = null,
        val code: Int? = null,
    ) : AceBleScanResult()

    object NotFoundDashCam : AceBleScanResult()

    object NotSupportedBT : AceBleScanResult()

    final override fun toString(): String {
        /**
         * Success prints its devices joined as [a,b]; both objects fall to the default toString of
         * class name and hash code.
         */
        return when (this) {
            is Success -> "${javaClass.simpleName} - ${btDevices.joinToString(",", "[", "]")}"
            is Failure -> "${javaClass.simpleName} - msg($msg) code($code)"
            else -> super.toString()
        }
    }
}
