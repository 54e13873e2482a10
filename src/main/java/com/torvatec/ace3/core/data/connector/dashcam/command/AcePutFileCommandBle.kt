/*
 * Uploads a file to the dashcam over BLE. The raw bytes are pushed with putFile first, and then a
 * PUT_FILE command carrying the path, offset 0, size and MD5 is sent. The result is true only when
 * the transfer succeeds and the command reply's return value is zero or more.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getInt
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI
import org.kodein.di.instance

class AcePutFileCommandBle(di: DI) {

    private val bleConnector: AceBleConnector by di.instance()

    suspend fun execute(path: String, size: Int, md5: String, byteArray: ByteArray?): Boolean {
        // byteArray must not be null, because this log line dereferences it with !! before the
        // connection check, so a null throws instead of returning false.
        Logger.w("BT"){"PutFileBleCommand execute() byteArray: ${byteArray!!.size}"}
        if (!bleConnector.isConnected())
            return false

        val cd = CommandData(
            messageId = MessageID.PUT_FILE.value,
            param = path
        ).apply {
            addIntValue(MessageParamKey.OFFSET.value, 0)
            addIntValue(MessageParamKey.SIZE.value, size)
            addStringValue(MessageParamKey.MD5SUM.value, md5)
        }

        // The bytes go out before the command. If this transfer fails, the command is built but
        // never sent.
        val isSendFile = bleConnector.putFile(path, byteArray!!)
        if (!isSendFile) {
            return false
        }

        // A reply without a return value counts as -1, so it yields false.
        return when (val result = bleConnector.sendCommand(cd)) {
            is CommonResult.Failure -> false
            is CommonResult.Success -> (result.value.getInt(MessageParamKey.RETURN_VALUE.value) ?: -1) >= 0
        }

    }
}
