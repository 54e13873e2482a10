/*
 * Fetches a file from the dashcam over BLE in two steps. A GET_FILE command first returns how many
 * bytes the camera will send, and the connector then transfers that many bytes. The first execute
 * only returns the bytes, while the second also writes them to a local target path through a
 * DashCamFileDownloader. Both return null if the link is down, if the command or transfer fails,
 * or if the reply lacks the "param" array or the "bytes sent" field.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.file.DashCamFileDownloader
import com.torvatec.ace3.core.extension.getInt
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.kodein.di.DI
import org.kodein.di.instance

class AceGetFileCommandBle(val di: DI) {

    private val bleConnector: AceBleConnector by di.instance()

    suspend fun execute(remotePath: String): ByteArray? {
        if (!bleConnector.isConnected())
            return null

        val commandData = CommandData(
            messageId = MessageID.GET_FILE.value,
            param = remotePath,
            0,
            0
        )

        val commandResult = bleConnector.sendCommand(commandData)

        if (commandResult !is CommonResult.Success) {
            return null
        }

        // The reply is read as {"param":[{"bytes sent":n}, ...]}. Only the first array element is
        // used, and an empty array makes the method return null.
        val paramList = commandResult.value.jsonObject["param"] ?: return null
        val paramArray = paramList.jsonArray ?: return null
        val paramObject = paramArray.getOrNull(0) ?: return null
        val byteSent = paramObject.getInt("bytes sent") ?: return null

        // The count from the reply becomes the transfer length, so a reply of "bytes sent": 4096
        // makes getFile ask for 4096 bytes of remotePath.
        val fileResult = bleConnector.getFile(remotePath, byteSent)
        if (fileResult !is CommonResult.Success) {
            return null
        }

        return fileResult.value
    }

    suspend fun execute(remotePath: String, targetPath: String): ByteArray? {
        if (!bleConnector.isConnected())
            return null

        // The target file is created before any command is sent. On any later null return, nothing
        // is appended to it.
        val fileDownloader = DashCamFileDownloader(di)
        fileDownloader.createFile(targetPath)

        val commandData = CommandData(
            messageId = MessageID.GET_FILE.value,
            param = remotePath,
            0,
            0
        )

        val commandResult = bleConnector.sendCommand(commandData)

        if (commandResult !is CommonResult.Success) {
            return null
        }

        val paramList = commandResult.value.jsonObject["param"] ?: return null
        val paramArray = paramList.jsonArray ?: return null
        val paramObject = paramArray.getOrNull(0) ?: return null
        val byteSent = paramObject.getInt("bytes sent") ?: return null

        val fileResult = bleConnector.getFile(remotePath, byteSent)
        if (fileResult !is CommonResult.Success) {
            return null
        }

        val fileByte = fileResult.value
        // The whole payload is appended in one call with its own size as the length, and it is
        // flushed before the same bytes are returned.
        fileDownloader.appendBytes(fileByte.size.toLong(), fileByte)
        fileDownloader.flush()

        return fileByte
    }

    companion object {
        internal val TAG = AceGetFileCommandBle::class.simpleName.toString()
    }
}
