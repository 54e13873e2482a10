/*
 * Reads and writes the camera's setup configuration, keeping the last known value in memory.
 * getCfg downloads the config file, parses it into a SetupCfg and caches it. setCfg uploads the
 * new bytes to a temporary file with their size and MD5, then sends a set-config command over BLE,
 * and updates the cache only once the camera confirms. clearCache forces the next getCfg to
 * download again.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AcePutFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.SetConfigCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.domain.entity.SetupCfg
import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.toHexString
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.file.md5
import org.kodein.di.DI
import org.kodein.di.instance

class AceCfgDashCam(
    val di: DI,
) : AceCfgStore {
    companion object {
        const val TAG = "AceCfgDashCam"
    }

    /**
     * Null means the next getCfg downloads from the camera. It is set only after a successful
     * parse or a confirmed write.
     */
    var cachedCfg: SetupCfg? = null
    private val getFileCommand: AceGetFileCommandBle by di.instance()
    private val putFileCommand: AcePutFileCommandBle by di.instance()
    private val setConfigCommand: SetConfigCommand by di.instance()

    override suspend fun getCfg(): SetupCfg? {
        // A cached value is returned without contacting the camera, so changes made on the camera
        // are not seen until clearCache runs.
        cachedCfg?.let { return it }
        val cfgBytes = getFileCommand.execute("/tmp/SD0/SETTING/setup.cfg")
        Logger.w(TAG) { "getCfg - ${cfgBytes?.toHexString()}" }
        return try {
            // A null download exits the method with null before parsing. A parse exception also
            // yields null and leaves the cache unset.
            SetupCfg(cfgBytes ?: return null).also {
                cachedCfg = it
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun setCfg(cfg: SetupCfg): Boolean {
        // If nothing is cached, the left side is null, equals returns false, and the write
        // proceeds.
        if (cachedCfg?.bytes?.toHexString().equals(cfg.bytes.toHexString())) {
            return true
        }

        var setCfgResult = false
        val bytes = cfg.copy.bytes
        Logger.w(TAG) { "setCfg - ${bytes.toHexString()}" }
        val size = bytes.size
        val hash = bytes.md5!!
        val putResult =
            putFileCommand.execute(
                path = "/tmp/FL0/__tmp_setup.cfg",
                size = size,
                md5 = hash,
                byteArray = bytes,
            )
        // The set-config command is sent only after the upload reports success.
        if (putResult) {
            val result = setConfigCommand.execute(AceConnType.BLE)
            if (result is CommonResult.Success) {
                // A missing parameter becomes -1 and counts as failure. For example, 0 counts as
                // success and -2 as failure.
                val param = result.value.getIntParam(MessageParamKey.PARAM.value) ?: -1
                if (param >= 0) {
                    setCfgResult = true
                    // Caching the uploaded bytes lets a later identical setCfg return early at the
                    // comparison above.
                    cachedCfg = SetupCfg(bytes)
                } else {
                    Logger.e("cfg") { "AceCfgCommand setCfg() param - $param" }
                }
            }
        } else {
            Logger.e("cfg") { "AceCfgCommand setCfg() putResult - $putResult" }
        }

        if (setCfgResult) {
            Logger.w("BT") { "AceCfgCommand setCfg() setCfgResult: $setCfgResult" }
        } else {
            Logger.e("BT") { "AceCfgCommand setCfg() setCfgResult: $setCfgResult" }
        }

        return setCfgResult
    }

    override suspend fun clearCache() {
        cachedCfg = null
    }
}
