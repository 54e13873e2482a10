@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // BleManagerGattCallback is protected in BleManager

package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGatt

/**
 * ClearCacheGattCallback: GATT callback used by ClearCache, accepting any services
 */
class ClearCacheGattCallback : no.nordicsemi.android.ble.BleManager.BleManagerGattCallback() {
    /**
     * Returning true accepts any device, whatever services it exposes.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean = true

    override fun onServicesInvalidated() {
    }
}
