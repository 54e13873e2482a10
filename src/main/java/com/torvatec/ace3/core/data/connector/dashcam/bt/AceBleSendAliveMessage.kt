/*
 * Runs one keep-alive exchange with the dashcam over BLE and reports either the parsed JSON reply
 * or a failure message through the callback. It fills an AliveMessageCommand with the connector's
 * Wi-Fi state and the device's 24-hour setting. It then writes the JSON bytes to aliveData0 and,
 * if needed, aliveData1, and writes requestIndex to aliveApp2ACam. After an indication, it reads
 * both data characteristics back, joins them and parses the result.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.command.AliveMessageCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.is24hrs
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import no.nordicsemi.android.ble.ktx.suspend
import org.kodein.di.instance

internal suspend fun AceBleConnector.sendAliveMessage(
    manager: AceBleConnector.AceBleManager,
    callback: (result: CommonResult<JsonElement>) -> Unit
) {

    val standardTag = manager.TAG

    if (manager.isConnected().not()) {
        Logger.e(standardTag, "sendAliveMessage Fail - Connector is not connected")
        callback.invoke(CommonResult.Failure("Connector is not connected"))
        return
    }

    val bleInfo = manager.bleServiceInfo
    if (bleInfo == null) {
        Logger.e(standardTag, "sendAliveMessage Fail - Invalid bleInfo")
        callback.invoke(CommonResult.Failure("Invalid bleInfo"))
        return
    }

    try {
        // The delegate resolves on first use in the next statement, so a DI lookup failure lands
        // in the catch below.
        val command by di.instance<AliveMessageCommand>()
        command.apply {
            this.wifiConnected = this@sendAliveMessage.wifiConnected
            this.is24hr = is24hrs(context)
        }
        val jsonString = command.getCommandData()
        Logger.v("BleConn", "sendAliveMsg req - ${jsonString.toJsonString()}")

        val byteArray = jsonString.toJsonBytes()

        // The payload is written over at most two characteristics (aliveData0, aliveData1)
        val splitByteArrayList = byteArray.toList().chunked(this.dataLength) {
            it.toByteArray()
        }

        // Chunks are dataLength bytes each. With dataLength 20, a 35-byte payload splits into 20 +
        // 15 and passes, while 45 bytes gives three chunks and is rejected, as does an empty
        // payload.
        if (splitByteArrayList.size == 1 || splitByteArrayList.size == 2) {
            // valid
        } else {
            Logger.e(standardTag) { "sendAliveMessage byteArray invalid" }
            callback.invoke(CommonResult.Failure("sendAliveMessage byteArray invalid"))
            return
        }

        // The data chunks are written before the index write at aliveApp2ACam, and the indication
        // is only checked after that write.
        manager.writeCharacteristic(
            characteristic = bleInfo.aliveData0,
            data = splitByteArrayList[0],
        ).suspend()

        if (splitByteArrayList.size == 2) {
            manager.writeCharacteristic(
                characteristic = bleInfo.aliveData1,
                data = splitByteArrayList[1],
            ).suspend()
        }

        // This is reset before the index write, so a value left set by an earlier exchange is not
        // carried into the check below.
        manager.waitAliveIndication.set(false)

        // The index is sent as decimal text, so 7 becomes the single byte '7'. It is incremented
        // only after the write completes, so a write that throws leaves it unchanged.
        manager.writeCharacteristic(
            characteristic = bleInfo.aliveApp2ACam,
            data = "${manager.requestIndex}".toByteArray(),
        ).suspend()
        manager.requestIndex += 1

        if (manager.waitAliveIndication().not()) {
            Logger.e(standardTag) { "sendAliveMessage no indication" }
            callback.invoke(CommonResult.Failure("sendAliveMessage no indication"))
            return
        }

        val responseList = mutableListOf(
            ByteArray(this.dataLength),
            ByteArray(this.dataLength)
        )

        // Both characteristics are always read, even if only one chunk was sent, and a null value
        // becomes an empty array.
        responseList[0] =
            manager.readCharacteristic(bleInfo.aliveData0).suspend().value
                ?: byteArrayOf()
        responseList[1] =
            manager.readCharacteristic(bleInfo.aliveData1).suspend().value
                ?: byteArrayOf()

        val totalByteArrayList = mutableListOf<Byte>()

        // Only the first part must be non-empty; an empty second part just adds nothing to the
        // joined bytes.
        if (responseList[0].isEmpty()) {
            Logger.e(standardTag) { "readByteArray length zero" }
            callback.invoke(CommonResult.Failure("readByteArray length zero"))
            return
        }

        responseList.forEach {
            totalByteArrayList.addAll(it.toList())
        }

        val totalByteArray = totalByteArrayList.toByteArray()

        // The bytes are decoded as UTF-8 and passed through trimZeros before parsing, and
        // malformed JSON throws into the catch.
        val jsonElement: JsonElement =
            Json.parseToJsonElement(
                String(totalByteArray).trimZeros()
            )

        callback.invoke(CommonResult.Success(jsonElement))
    } catch (e: Exception) {
        Logger.e(standardTag) { "sendAliveMessage Exception - ${e.message}" }
        Logger.e(standardTag) { e.stackTraceToString() }
        callback.invoke(CommonResult.Failure("sendAliveMessage Exception - ${e.message}"))
        return
    }
}
