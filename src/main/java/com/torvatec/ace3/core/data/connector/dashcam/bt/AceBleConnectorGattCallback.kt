/*
 * Nordic BleManager GATT callback that accepts any device without checking its services and does
 * nothing when they are invalidated.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGatt

import no.nordicsemi.android.ble.BleManager

class AceBleConnectorGattCallback : BleManager.BleManagerGattCallback() {

    override fun isRequiredServiceSupported(
        gatt: BluetoothGatt,
    ): Boolean {
        // Returning true unconditionally means no device is rejected for missing services.
        return true
    }

    override fun onServicesInvalidated() {
    }
}
