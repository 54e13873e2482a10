/*
 * Downloads a log file from the dash cam over BLE and returns a Uri for where it was saved.
 * getLogData sets OS info, app version and time zone on the request command and executes it. It
 * then reads a device path from the reply and asks a file command to fetch that path into
 * targetPath. A Uri of targetPath is returned only when the fetch gives a non-empty byte array. A
 * failed command, a missing path, or a null or empty result all give null.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AceLogRequestCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceLogStore
import com.torvatec.ace3.core.extension.getStringParam
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI
import org.kodein.di.instance
import java.io.File

class AceLogDashCam(val di: DI) : AceLogStore {
    private val aceLogRequestCommand: AceLogRequestCommand by di.instance()

    override suspend fun getLogData(
        osInfo: String,
        appVer: String,
        timeZone: String,
        targetPath: String
    ): Uri? {
        // Every comma in the three values becomes an underscore, so "Android 14, build 2" is set
        // as "Android 14_ build 2".
        aceLogRequestCommand.osInfo = osInfo.replace(",", "_")
        aceLogRequestCommand.appVer = appVer.replace(",", "_")
        aceLogRequestCommand.timeZone = timeZone.replace(",", "_")

        Logger.w(TAG) {
            "getLogData Begin osInfo: $osInfo, appVersion: $appVer timezone: $timeZone targetPath: $targetPath"
        }
        // Only a Success result carries the reply that holds the device path.
        val result = aceLogRequestCommand.execute(AceConnType.BLE)

        return when (result) {
            is CommonResult.Success -> {
                // A missing path field gives null and a null Uri.
                val path = result.value.getStringParam(MessageParamKey.PATH.value)
                Logger.w(TAG) { "getLogData - getFile path: $path" }
                path?.let { path ->
                    val ble: AceGetFileCommandBle by di.instance()
                    val byteArray = ble.execute(path, targetPath)
                    if (byteArray != null) {
                        Logger.w(TAG) { "getLogData - getFile size: ${byteArray.size}" }
                        // A non-null but empty array counts as a failed fetch.
                        if (byteArray.isEmpty()) {
                            Logger.e(TAG) { "getLogData - getFile failure - empty" }
                            null
                        } else {
                            // The Uri comes from targetPath, not from byteArray; the bytes serve
                            // only the null and size checks.
                            val uri = Uri.fromFile(File(targetPath))
                            Logger.w(TAG) { "getLogData - uri: $uri" }
                            uri
                        }
                    } else {
                        Logger.e(TAG) { "getLogData - getFile failure - null" }
                        null
                    }
                } ?: run {
                    Logger.e(TAG) { "getLogData - command failure - path is null" }
                    null
                }
            }

            is CommonResult.Failure -> {
                Logger.e(TAG) { "getLogData - command failure" }
                null
            }
        }
    }

    companion object {
        private const val TAG = "AceLogDashCam"
    }
}
