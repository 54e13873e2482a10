package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.CompletableDeferred

/**
 * Opens an LE GATT link and returns true only if service discovery succeeds; no bond is made.
 * MissingPermission is suppressed, so the caller must hold the Bluetooth connect permission.
 */
@SuppressLint("MissingPermission")
internal suspend fun AceDashCamRepository.blePairWithoutBonding(device: BluetoothDevice): Boolean {
    // Only the first complete() counts; later callbacks cannot change the result.
    val deferred = CompletableDeferred<Boolean>()

    // connectGatt() without bonding.

    // Connect over the Low Energy transport, without auto-connect
    val gatt = device.connectGatt(context, false, object: BluetoothGattCallback(){
        override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
            val deviceAddress = gatt?.device?.address.orEmpty()

            // Any non-success status ends the attempt with false, whatever newState is.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        Logger.w(this@blePairWithoutBonding.TAG) { "Successfully connected to $deviceAddress" }
                        // Connecting alone settles nothing; the result waits for
                        // onServicesDiscovered.
                        gatt?.discoverServices()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Logger.w(this@blePairWithoutBonding.TAG) { "Successfully disconnected from $deviceAddress" }
                        deferred.complete(false)
                        gatt?.close()
                    }
                }
            } else {
                Logger.w(this@blePairWithoutBonding.TAG) { "Error $status encountered for $deviceAddress! Disconnecting..." }
                deferred.complete(false)
                gatt?.close()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                deferred.complete(true)
            } else {
                deferred.complete(false)
            }
        }
    }, BluetoothDevice.TRANSPORT_LE)

    // Any exception, including cancellation of the waiting coroutine, yields false, and finally
    // closes the GATT on every path.
    val result = try {
        deferred.await()
    } catch (e: Exception) {
        false
    } finally {
        gatt?.close()
    }
    return result
}
