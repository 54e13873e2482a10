/*
 * Uploads a byte array to the camera over BLE. After checking the connection and the service info,
 * it writes the data in dataLength-sized chunks, then sends a JSON length header and a "1" to the
 * app-to-camera header characteristic, with each write suspending until it completes. The callback
 * fires once: false on a failed check or any exception, true after all writes succeed, with the
 * elapsed time logged.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger

import kotlin.system.measureTimeMillis

import no.nordicsemi.android.ble.ktx.suspend

internal suspend fun putFileRoutine(
    manager: AceBleConnector.AceBleManager,
    callback: (Boolean) -> Unit,
    byteArray: ByteArray,
    connector: AceBleConnector
) {
    if (!manager.isConnected) { // Check if the device is connected
        Logger.e(manager.TAG, "PutFile Fail - Connector is not connected")
        callback(false)
        return
    }
    val bleInfo = manager.bleServiceInfo
    if (bleInfo == null) { // Check if the bleInfo is valid
        Logger.e(manager.TAG, "sendCommand Fail - Invalid bleInfo")
        callback(false)
        return
    }

    try {
        val time = measureTimeMillis {
            // The chunk index picks the characteristic, so 600 bytes with dataLength 244 go out as
            // 244, 244 and 112 bytes to fileBufferData[0], [1] and [2]. A dataLength of zero or
            // less makes chunked throw, which ends in the catch.
            byteArray.toList().chunked(connector.dataLength)
                .forEachIndexed { index, chunk ->
                    manager.writeCharacteristic(
                        bleInfo.fileBufferData[index],
                        chunk.toByteArray()
                    ).suspend()
                }
            // The header is sent only after every chunk has completed, carrying the full size, for
            // example {"len":600}.
            manager.writeCharacteristic(
                bleInfo.fileHeaderLength,
                "{\"len\":${byteArray.size}}".toByteArray()
            ).suspend()

            manager.writeCharacteristic(
                bleInfo.fileHeaderApp2Cam,
                "1".toByteArray()
            ).suspend()
        }
        Logger.w(manager.TAG, PutFileSummaryLog(byteArray, time))

        callback(true)
    } catch (e: Exception) {
        Logger.e(manager.TAG, "putFile Exception - ${e.message}")
        Logger.e(manager.TAG, "putFile Exception - ${e.stackTraceToString()}")
        callback(false)
    }
}
