/*
 * Summarises a GATT service for logging as its to16bit UUID and its characteristic count, and
 * builds the string only when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGattService

import com.torvatec.ace3.core.extension.to16bit

internal class ServiceSummaryMessage(
    private val service: BluetoothGattService,
) : () -> String {
    override fun invoke(): String {
        return "${service.uuid.to16bit()} - char size ${service.characteristics.size}"
    }
}
