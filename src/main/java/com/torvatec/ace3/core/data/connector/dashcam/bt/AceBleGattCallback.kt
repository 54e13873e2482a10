/*
 * Adapts the Nordic BLE library's GATT callback to the dash-cam connector, sharing state through
 * connector.phase, connector.dataLength, connector.bleConnResult and manager.bleServiceInfo.
 * During service discovery it accepts the device only while the connector is still connecting and
 * the AliveMessage service is present, then stores the per-write payload size and the parsed
 * service info. When services are invalidated it clears that info, moves an Initializing or
 * Connected phase back to NotConnected and queues a device cache refresh. Notifications and
 * indications are logged and handed to connector.processIndication on the connector's coroutine
 * scope, while the other overrides mostly delegate to super and log.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS") // BleManagerGattCallback is protected in BleManager

package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.bluetooth.BluetoothGattCharacteristic

import com.torvatec.ace3.core.data.connector.dashcam.AceBleServiceUUID
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import no.nordicsemi.android.ble.BleManager

class AceBleGattCallback(
    private val connector: AceBleConnector,
    private val manager: AceBleConnector.AceBleManager,
) : BleManager.BleManagerGattCallback() {

    override fun isOptionalServiceSupported(gatt: android.bluetooth.BluetoothGatt): Boolean {
        return super.isOptionalServiceSupported(gatt)
    }

    override fun isRequiredServiceSupported(gatt: android.bluetooth.BluetoothGatt): Boolean {
        // A connector that no longer reports a connecting phase rejects the device before any
        // service is inspected, and bleConnResult is left unchanged on this path.
        if (!connector.phase.isConnecting()) {
            Logger.w("BleCancel",CancelRequiredServiceMessage(connector))
            return false
        }

        // A null service list makes isSupported null, which the == true checks below treat the
        // same as a missing service.
        val supportedServices = gatt.services?.map { it.uuid }
        val isSupported = supportedServices?.contains(AceBleServiceUUID.AliveMessage.uuid)
        val mtu = manager.getMtu()
        if (isSupported == true) {
            // The ATT write header takes 3 bytes, so an MTU of 247 leaves 244 bytes, and
            // putFileRoutine uses that as its chunk size.
            connector.dataLength = mtu - 3 // data section length in ATT package
            Logger.w(manager.TAG,
                RequiredServiceSuccessMessage(gatt, mtu, connector))
        } else {
            Logger.e(manager.TAG,
                RequiredServiceFailMessage(gatt, mtu, connector))
        }
        gatt.services?.forEach { service ->
            Logger.w(manager.TAG,
                ServiceSummaryMessage(service))
        }

        if (isSupported == true) {
            // A failure while parsing the service info is swallowed and the device is still
            // accepted, so manager.bleServiceInfo keeps its previous value and a null there makes
            // later file uploads stop at their bleInfo check.
            val bleServiceInfo = try {
                AceBleServiceInfo(gatt)
            } catch (e: Exception) {
                null
            }
            if (bleServiceInfo != null) {
                manager.bleServiceInfo = bleServiceInfo
            } else {
                Logger.e(manager.TAG, InvalidBleInfoMessage)
            }
            return true
        } else {
            // This is the only place here that records NoServices, and it only happens once the
            // connecting-phase check has passed.
            connector.bleConnResult = AceBleConnector.BleConnResult.NoServices
            return false
        }
    }

    override fun onServicesInvalidated() {
        Logger.w(manager.TAG, "onServicesInvalidated")
        manager.bleServiceInfo = null
        // Only reset phase if we were Initializing or already Connected
        if (connector.phase == ConnectionPhase.Initializing || connector.phase == ConnectionPhase.Connected) {
            connector.phase = ConnectionPhase.NotConnected
        }
        manager.refreshDeviceCache().enqueue()
    }

    override fun initialize() {
        super.initialize()
    }

    override fun onDeviceReady() {
        super.onDeviceReady()
        Logger.i(manager.TAG, DeviceReadyMessage)
    }

    override fun onDeviceDisconnected() {
        super.onDeviceDisconnected()
        Logger.i(manager.TAG, DeviceDisconnectedMessage)
    }

    override fun onMtuChanged(gatt: android.bluetooth.BluetoothGatt, mtu: Int) {
        super.onMtuChanged(gatt, mtu)
        Logger.i(manager.TAG, MtuChangedMessage(mtu))
    }

    override fun onConnectionUpdated(
        gatt: android.bluetooth.BluetoothGatt,
        interval: Int,
        latency: Int,
        timeout: Int
    ) {
        super.onConnectionUpdated(gatt, interval, latency, timeout)
        Logger.i(manager.TAG, ConnectionUpdatedMessage(interval, latency, timeout))
    }

    override fun onCharacteristicRead(
        gatt: android.bluetooth.BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicRead(gatt, characteristic)
        Logger.i(manager.TAG, CharacteristicReadMessage(characteristic))
    }

    override fun onCharacteristicWrite(
        gatt: android.bluetooth.BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicWrite(gatt, characteristic)
        Logger.i(manager.TAG, CharacteristicWriteMessage(characteristic))
    }

    override fun onCharacteristicNotified(
        gatt: android.bluetooth.BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicNotified(gatt, characteristic)
        Logger.i(manager.TAG, CharacteristicNotifiedMessage(characteristic))
        // Notifications and indications share one processing path.
        processIndication(characteristic)
    }

    override fun onCharacteristicIndicated(
        gatt: android.bluetooth.BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicIndicated(gatt, characteristic)
        Logger.i(manager.TAG, CharacteristicIndicatedMessage(characteristic))
        processIndication(characteristic)
    }

    /**
     * Each event launches its own coroutine and the callback returns without waiting; the callers
     * here ignore the returned Job.
     */
    private fun processIndication(characteristic: BluetoothGattCharacteristic): Job {
        return connector.connectorScope.launch {
            connector.processIndication(
                characteristic = characteristic,
                defaultManager = manager,
                aceBleConnector = connector
            )
        }
    }
}
