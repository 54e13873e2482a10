/*
 * Reads a file from the connected BLE device in chunks and reports the result through onTrigger
 * instead of returning it. It first reads the file header length characteristic, then reads one
 * fileBufferData characteristic per chunk. Each chunk is trimmed and the chunks are joined in
 * index order into one byte array. Both early exits and caught exceptions are reported as
 * CommonResult.Failure.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.platform.logger.Logger

import no.nordicsemi.android.ble.ktx.suspend

internal suspend fun readFile(
    manager: AceBleConnector.AceBleManager,
    onTrigger: (CommonResult<ByteArray>) -> Unit,
    connector: AceBleConnector,
    jsonLen: Int,
) {
    // A disconnected manager fails at once, before any characteristic is read.
    if (!manager.isConnected) {
        Logger.e(manager.TAG, "getFile Fail - Connector is not connected")
        onTrigger.invoke(CommonResult.Failure("getFile Fail - Connector is not connected"))
        return
    }
    // A null bleServiceInfo also ends here with a Failure and no reads.
    val bleInfo = manager.bleServiceInfo ?: run {
        Logger.e(manager.TAG, "getFile Fail - Invalid bleInfo")
        onTrigger.invoke(CommonResult.Failure("Invalid bleInfo"))
        return
    }

    // Any Exception from a suspended read or a list index out of range is caught below and
    // reported as Failure.
    try {
        val time = System.currentTimeMillis()

        // read file header length
        val fileHeaderLen = connector.readLen(
            manager.readCharacteristic(bleInfo.fileHeaderLength)
                .suspend()
                .value
                ?: ByteArray(0)
        )

        // read file data
        Logger.w(manager.TAG, "getFile - jsonLen: $jsonLen, fileHeaderLength: $fileHeaderLen")
        // The chunk count comes from connector.chunkSize(jsonLen), and each chunk index also picks
        // the fileBufferData entry to read.
        val dataSize = connector.chunkSize(jsonLen)
        val dataArray = mutableListOf<List<Byte>>()

        // The chunk offset is dataLength * idx; for example, dataLength 500 and idx 2 give offset
        // 1000.
        repeat(dataSize) { idx ->
            val remainBytes = connector.getRemainBytes(jsonLen, connector.dataLength * idx)

            // The bytes are taken from the characteristic's value after this suspended read
            // completes, not from the call's result.
            manager.readCharacteristic(bleInfo.fileBufferData[idx]).suspend()

            // take(remainBytes) keeps at most remainBytes bytes of the chunk.
            dataArray.add(
                bleInfo.fileBufferData[idx]
                    .value
                    .take(remainBytes)
            )
        }

        val timeCost = System.currentTimeMillis() - time
        Logger.w(manager.TAG) { "getFile Success - size: $jsonLen, time cost: $timeCost" }

        // Joining in list order keeps the chunks in their index order in the final array.
        val packOfFile = mutableListOf<Byte>().apply {
            dataArray.forEach { addAll(it) }
        }.toByteArray()

        onTrigger.invoke(CommonResult.Success(packOfFile))
    } catch (e: Exception) {
        Logger.e(manager.TAG, "getFile Exception - ${e.message}")
        Logger.e(manager.TAG, "getFile Exception - ${e.stackTraceToString()}")
        onTrigger.invoke(CommonResult.Failure("getFile Exception - ${e.message}"))
    }
}
