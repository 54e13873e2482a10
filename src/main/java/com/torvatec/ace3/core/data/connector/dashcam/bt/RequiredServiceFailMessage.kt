package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGatt

/**
 * Builds the failure log text from the GATT service count, which prints null if services is null,
 * the MTU and connector.dataLength read at invoke time.
 */
internal class RequiredServiceFailMessage(
    private val gatt: BluetoothGatt,
    private val bleMtu: Int,
    private val connector: AceBleConnector,
) : () -> String {
    override fun invoke(): String {
        return "isRequiredServiceSupported FAIL- services: ${gatt.services?.size}, mtu: $bleMtu, dataLength: ${connector.dataLength}"
    }
}
