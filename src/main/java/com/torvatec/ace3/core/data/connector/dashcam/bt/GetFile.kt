/*
 * Reads a file of `len` bytes from the dashcam over BLE and delivers it through the callback
 * instead of returning it. It first checks the connection and the service info. It then reads the
 * header-length characteristic and one buffer characteristic per chunk, trimming each chunk to the
 * bytes still expected, and joins them in order. Any exception during the reads is reported as a
 * CommonResult.Failure.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import android.annotation.SuppressLint
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger
import kotlin.math.roundToInt
import kotlin.system.measureTimeMillis
import no.nordicsemi.android.ble.ktx.suspend

@SuppressLint("MissingPermission")
internal suspend fun AceBleConnector.AceBleManager.getFile(
    callback: (CommonResult<ByteArray>) -> Unit,
    connector: AceBleConnector,
    len: Int
) {
    if (!isConnected()) {
        Logger.e(TAG, "getFile Fail - Connector is not connected")
        callback(CommonResult.Failure("getFile Fail - Connector is not connected"))
        return
    }

    // Copied to a local so the null check below smart-casts for the rest of the function.
    val bleServiceInfo = bleServiceInfo
    if (bleServiceInfo == null) {
        Logger.e(TAG, "getFile Fail - Invalid bleInfo")
        callback(CommonResult.Failure("Invalid bleInfo"))
        return
    }

    try {
        val chunkList: MutableList<List<Byte>> = mutableListOf()

        val result = measureTimeMillis {
            val fileHeaderLen =
                readCharacteristic(bleServiceInfo.fileHeaderLength).suspend().value ?: byteArrayOf()
            val fileHeaderLength = connector.readLen(fileHeaderLen)
            Logger.w(TAG, "getFile - jsonLen: $len, fileHeaderLength: $fileHeaderLength")

            // Each chunk is read from its own buffer characteristic and trimmed to the bytes still expected
            for (i in 0..<connector.chunkSize(len)) {
                // The offset grows by dataLength per chunk, so with dataLength 100 the third chunk
                // (i = 2) starts at byte 200.
                val remainBytes = connector.getRemainBytes(len, connector.dataLength * i)
                // A null read value becomes an empty array, so that chunk adds no bytes rather
                // than failing.
                val chunk: List<Byte> = (readCharacteristic(bleServiceInfo.fileBufferData[i]).suspend().value ?: byteArrayOf()).take(remainBytes)

                chunkList.add(chunk)
            }
        }

        // For example, 2000 bytes read in 500 ms logs a throughput of 4000 B/s.
        Logger.w(TAG) {
            "MeasureTimeMillis - GetFile - Size(${len}B) Time(${result}ms) Throughput(${
                (len.toDouble() / result.toDouble() * 1000).roundToInt()
            }B/s)"
        }

        val data: ByteArray = ArrayList<Byte>().apply {
            chunkList.forEach { addAll(it) }
        }.toByteArray()

        callback(CommonResult.Success(data))
    } catch (e: Exception) {
        Logger.e(TAG, "getFile Exception - ${e.message}")
        Logger.e(TAG, "getFile Exception - ${e.stackTraceToString()}")
        callback(CommonResult.Failure("getFile Exception - ${e.message}"))
    }
}
