/*
 * Sends one JSON command to the dashcam over BLE and passes its JSON reply to the callback. The
 * command bytes are split into chunks written to commandDataList entries in order, followed by a
 * {"len":N} message on commandLength and the current requestIndex on commandApp2Cam. Once the
 * command indication arrives, the reply length is read from commandLength, that many chunks are
 * read back, and the joined bytes are parsed. Every early exit and every caught Exception ends in
 * a CommonResult.Failure rather than a throw.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.print
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import no.nordicsemi.android.ble.ktx.suspend

/**
 * Send command
 * @param commandData command to send
 */
internal suspend fun AceBleConnector.AceBleManager.sendCommand(
    callback: (CommonResult<JsonElement>) -> Unit,
    commandData: CommandData,
    connector: AceBleConnector,
) {
    // Checked before any write, so a disconnected manager fails without touching characteristics.
    if (!isConnected()) {
        Logger.e(TAG, "sendCommand Fail - Connector is not connected")
        callback(
            CommonResult.Failure("sendCommand Fail - Connector is not connected")
        )
        return
    }

    // The property is copied to a local so the null check holds for the whole send.
    val bleInfo = this.bleServiceInfo
    if (bleInfo == null) {
        Logger.e(TAG, "sendCommand Fail - Invalid bleInfo")
        callback(
            CommonResult.Failure("Invalid bleInfo")
        )
        return
    }

    try {
        // The number of chunks must not exceed commandDataList's size, or indexing throws and the
        // catch reports a failure. For example, 450 bytes with dataLength 200 gives chunks of 200,
        // 200 and 50 written to entries 0, 1 and 2.
        val json = commandData.toJsonBytes()

        // Make chunk
        val chunks: List<ByteArray> =
            json.toList()
                .chunked(connector.dataLength) { it.toByteArray() }

        // Send chunk
        chunks.forEachIndexed { idx, chunk ->
            Logger.w(TAG) {
                "sendCommand - write chunk[$idx] size=${chunk.size} uuid=${bleInfo.commandDataList[idx].uuid}"
            }
            val writeResponse = writeCharacteristic(
                bleInfo.commandDataList[idx],
                chunk
            ).suspend()
        }

        // Send length
        val len = """{"len":${json.size}}"""
        // For that 450-byte command, the length message sent is {"len":450}.
        Logger.w(TAG) { "sendCommand - write length $len" }
        bleInfo.commandLength.print("commandLength")
        writeCharacteristic(bleInfo.commandLength, len.toByteArray()).suspend()

        // Reset indication flag
        waitCommandIndication.set(false)
        Logger.w(TAG) { "sendCommand - write requestIndex $requestIndex" }

        // Send request index
        writeCharacteristic(
            bleInfo.commandApp2Cam,
            "$requestIndex".toByteArray()
        ).suspend()
        // The index advances only after its write has returned without throwing.
        requestIndex++

        // Wait for indication
        val isIndicationCommand = waitCommandIndication()
        // With no indication, nothing is read back and the call fails.
        if (!isIndicationCommand) {
            Logger.e(TAG) { "sendCommand - no indication" }
            callback(
                CommonResult.Failure("sendCommand no indication")
            )
            return
        }

        // Read length from connected device
        Logger.w(TAG) { "sendCommand - read length" }
        val bytes = readCharacteristic(bleInfo.commandLength).suspend()
        // A null value is treated as empty, and a length of 0 fails the call before any data read.
        val length = connector.readLen(bytes.value ?: ByteArray(0))
        if (length == 0) {
            callback(
                CommonResult.Failure("length is 0")
            )
            return
        }

        // Read datas from connected device
        val chunkList = List(connector.chunkSize(length)) { ByteArray(0) }
        val readResult = chunkList.indices.map { index ->
            Logger.w(TAG) { "sendCommand - read chunk[$index]" }
            // A null read contributes no bytes to the joined reply.
            readCharacteristic(bleInfo.commandDataList[index]).suspend().value ?: ByteArray(0)
        }
        // The chunks are joined in index order, decoded, and passed through trimZeros before JSON
        // parsing.
        val responText = String(
            bytes = readResult.flatMap { it.toList() }.toByteArray()
        ).trimZeros()
        val responseJson: JsonElement = Json.parseToJsonElement(responText)
        callback(
            CommonResult.Success(responseJson)
        )
    } catch (e: Exception) {
        // Parse errors and BLE exceptions both land here and become a Failure.
        Logger.e(TAG, "sendCommand Exception - ${e.message}")
        Logger.e(TAG, "sendCommand Exception - ${e.stackTraceToString()}")

        callback(
            CommonResult.Failure("sendCommand Exception - ${e.message}")
        )
    }
}
