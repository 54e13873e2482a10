/*
 * Sends a byte array over BLE by writing fixed-size chunks to successive buffer characteristics,
 * then a JSON length header, then a "1" flag; the outcome is reported only through the callback,
 * never as a return value.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.math.roundToInt
import no.nordicsemi.android.ble.ktx.suspend

internal suspend fun AceBleConnector.AceBleManager.putFile(
    callback: (Boolean) -> Unit,
    data: ByteArray,
    connector: AceBleConnector,
) {
    if (!isConnected) {
        Logger.e(TAG, "PutFile Fail - Connector is not connected")
        callback(false)
        return
    }

    val bleInfo = bleServiceInfo
    if (bleInfo == null) {
        Logger.e(TAG, "sendCommand Fail - Invalid bleInfo")
        callback(false)
        return
    }

    try {
        val startTime = System.currentTimeMillis()
        // Chunk idx goes to fileBufferData[idx], so 500 bytes with dataLength 200 fill indices 0,
        // 1 and 2 with 200, 200 and 100 bytes.
        data.toList().chunked(connector.dataLength).map {
            it.toByteArray()
        }.forEachIndexed { idx, it ->
            writeCharacteristic(bleInfo.fileBufferData[idx], it).suspend()
        }
        // Each suspended write completes before the next starts, so the header and flag follow all
        // chunk writes.
        writeCharacteristic(bleInfo.fileHeaderLength, "{\"len\":${data.size}}".toByteArray()).suspend()
        writeCharacteristic(bleInfo.fileHeaderApp2Cam, "1".toByteArray()).suspend()
        val endTime = System.currentTimeMillis() - startTime
        Logger.w(TAG) {"MeasureTimeMillis - PutFile - Size(${data.size}B) Time(${endTime}ms) Throughput(${(data.size.toDouble()/endTime*1000).roundToInt()}B/s)"}
        callback(true)
    } catch (e: Exception) {
        Logger.e(TAG, "putFile Exception - ${e.message}")
        Logger.e(TAG, "putFile Exception - ${e.stackTraceToString()}")
        callback(false)
    }
}
