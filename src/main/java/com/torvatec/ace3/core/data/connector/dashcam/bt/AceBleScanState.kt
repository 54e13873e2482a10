/*
 * States a BLE scan moves through: idle, scanning, devices found keyed by address, failure with a
 * message, or no LE scanner available.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothDevice

sealed class AceBleScanState {
    object Initialized : AceBleScanState()
    object ActiveScan : AceBleScanState()
    data class ScanResults(val scanResults: Map<String, BluetoothDevice>) : AceBleScanState()
    data class Error(val message: String) : AceBleScanState()
    object AdvertisementNotSupported : AceBleScanState()
}
