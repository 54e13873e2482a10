package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay

// Connects over BLE with a limited number of retries, resetting the link between failed attempts.
private class BleConnectAttempt(
    private val device: BluetoothDevice,
    private val repository: AceDashCamRepositoryAceImpl,
    private val registerScenario: Boolean
) {
    /**
     * True only if the device stays bonded, the phase stays connecting and the last connect
     * succeeds.
     */
    suspend operator fun invoke(): Boolean = with(repository) {
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            Logger.e(TAG) { "bleConnect Err - device is not Bonded 1" }
            return false
        }
        // A phase that is no longer connecting means the attempt was cancelled, so this is checked
        // again after every suspending call.
        if (!bleConnector.phase.isConnecting()) {
            Logger.w("BleCancel") { "[BLE CANCEL] bleConnect1 - ${bleConnector.phase.name}" }
            return false
        }

        var result: AceBleConnector.BleConnResult = AceBleConnector.BleConnResult.GattErr
        // The register scenario gets 4 connect attempts, otherwise 2. The NoServices retry below
        // can add one more.
        var tryCnt = if (registerScenario) 4 else 2
        while (tryCnt > 0) {
            Logger.w(TAG) { "bleConnect tryCnt : $tryCnt" }
            tryCnt--
            val last = tryCnt == 0
            result = bleConnector.connect(device)
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect2 - tryCnt:$tryCnt - ${bleConnector.phase.name}" }
                return false
            }

            when(result) {
                is AceBleConnector.BleConnResult.SUCCESS -> {
                    // Zeroing the counter ends the loop after a success.
                    tryCnt = 0
                }
                else -> {
                    if (!last) {
                        setBleConnPhase(ConnectionPhase.ReConnecting)
                        // The link is reset to suit the failure kind before the next attempt.
                        when(result) {
                            is AceBleConnector.BleConnResult.NoServices -> bleConnector.clearCache(device)
                            is AceBleConnector.BleConnResult.MtuFail -> bleConnector.disconnect()
                            is AceBleConnector.BleConnResult.IndicationFail -> bleConnector.disconnect()
                            else -> Unit
                        }

                        delay(2000)
                    }
                }
            }
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect3 - tryCnt:$tryCnt - ${bleConnector.phase.name}" }
                return false
            }
        }

        // A final NoServices failure gets one extra try on a cleared cache.
        if (result is AceBleConnector.BleConnResult.NoServices) {
            bleConnector.clearCache(device)
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect4 - ${bleConnector.phase.name}" }
                return false
            }
            Logger.w(TAG) { "NoServices reTry" }
            result = bleConnector.connect(device)
        }

        // Bonding can be lost during the attempts, so it is checked again.
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            Logger.e(TAG) { "bleConnect Err - device is not Bonded 2" }
            return false
        }
        return result is AceBleConnector.BleConnResult.SUCCESS
    }
}
