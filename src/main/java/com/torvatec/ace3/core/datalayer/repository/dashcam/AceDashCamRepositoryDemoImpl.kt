/*
 * Answers the dash cam repository contract with fixed values instead of talking to a camera.
 * Connect, session and setting calls report success, while scanning, target lookup and bonding
 * report nothing found or failure. Both camera lists come from getDemoBondedCam with the DI
 * container. The only mutable state is the switch mode: switchMode stores it, getSwitchMode reads
 * it back, and clearSwitchMode leaves it as it is. The live-view video and the provisioning answer
 * come from optional DI bindings.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleBondingResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleScanResult
import com.torvatec.ace3.core.domain.entity.AceDashCamRecType
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.SpaceInfo
import com.torvatec.ace3.core.platform.logger.Logger
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

class AceDashCamRepositoryDemoImpl(di: DI) : AceDashCamRepository(di) {

    override suspend fun getRegisteredCamList(): List<AcePairedDashCam> {
        return getDemoBondedCam(di)
    }

    override suspend fun getNoRegisteredCamList(): List<AcePairedDashCam> {
        return getDemoBondedCam(di)
    }

    /**
     * The pairing-mode flag is ignored, so every scan lands on the caller's not-found branch.
     */
    override suspend fun scanDashCamList(isParingModeDevice: Boolean): AceBleScanResult {
        return AceBleScanResult.NotFoundDashCam
    }

    override suspend fun scanTargetDevice(target: BluetoothDevice): BluetoothDevice? {
        return null
    }

    override suspend fun requestBonding(device: BluetoothDevice): AceBleBondingResult {
        // Bonding never succeeds here, so any flow that needs a freshly bonded device stops at
        // this step.
        return AceBleBondingResult.Failure()
    }

    override suspend fun bleConnect(device: BluetoothDevice, registerScenario: Boolean) = true

    /**
     * The connection info is built from empty strings and zeros on every call.
     */
    override fun checkValidConnection() = AceConnectionInfo("", "", 0, 0)

    override suspend fun connectWifiCommand(hostIP: String, port: Int, networkInterface: Int) = withRepoContext { true }

    override suspend fun connectWifiData(hostIP: String, port: Int, networkInterface: Int) = withRepoContext { true }

    /**
     * Suspends for 1000 ms inside withRepoContext, so callers see a one-second wait before the
     * session result 0.
     */
    override suspend fun startSession(): Int = withRepoContext {
        delay(1000)
        return@withRepoContext 0
    }

    override suspend fun appConnect(connType: AceConnType) = withRepoContext {
        return@withRepoContext AppConnectResult("BMWACE3.0", "0000-0000")
    }

    override suspend fun setClientInfo(localIp: String) = withRepoContext { true }

    // Copies one of the demo raw video resources (picked by time) into the files dir and returns its Uri.
    private suspend fun demoLocalVideoUri(key: String): Uri? {
        return withContext(Dispatchers.IO) {
            // resIds is an optional list binding tagged by key; when it is missing, the let block
            // is skipped and the method returns null.
            val resIds by di.instanceOrNull<List<Int>>(key)
            val context by di.instance<Context>()
            resIds?.let {
                val size = it.size
                // The index is the current time in milliseconds modulo the list size. For example,
                // a time ending in 1003 with two resources gives index 1. An empty list makes the
                // modulo divide by zero and throw.
                val selectedResId = it[(System.currentTimeMillis() % size).toInt()]
                val outFile =
                    context.filesDir.toString() + File.separator + "video_example_" + selectedResId + ".mp4"
                // The file name contains the resource id, so each resource is copied once and
                // later calls reuse the existing copy.
                if (!File(outFile).exists()) {
                    // readBytes loads the whole raw resource into memory before it is written out.
                    FileOutputStream(outFile).use { oS ->
                        context.resources.openRawResource(selectedResId).use { iS ->
                            oS.write(iS.readBytes())
                        }
                    }
                }
                return@withContext Uri.fromFile(File(outFile))
            }
            return@withContext null
        }
    }

    override suspend fun getDeviceInfo(useCache: Boolean, connType: AceConnType): DeviceInfo {
        return withRepoContext {
            // liveViewUri is null when no "LiveVideo" list is bound, while liveViewUrl is always
            // empty.
            return@withRepoContext DeviceInfo(
                front = true,
                supportedThumb = true,
                channelCount = 2,
                micomVersion = 100,
                rtspPlayMode = 100,
                liveViewUrl = "",
                liveViewUri = demoLocalVideoUri("LiveVideo")
            )
        }
    }

    override suspend fun clearDashCamSystemInfo() = Unit

    override suspend fun getDashCamSystemInfo(useCache: Boolean, connType: AceConnType): DashCamSystemInfo {
        return withRepoContext {
            return@withRepoContext DashCamSystemInfo(
                isSdcardInserted = true,
                isRtspOn = true,
                power = "normal",
                recStatus = "recording",
                recType = AceDashCamRecType.CONTINUOUS,
                languages = listOf(),
                serialNumber = ""
            )
        }
    }

    override suspend fun clearSpaceInfo() = Unit

    override suspend fun getGetSpaceInfo(useCache: Boolean, connType: AceConnType): SpaceInfo {
        return withRepoContext {
            return@withRepoContext SpaceInfo(
                totalKb = 1024 * 1024,
                freeKb = 1024 * 1024
            )
        }
    }

    override suspend fun setSyncTime(connType: AceConnType) = withRepoContext {
        return@withRepoContext true
    }

    /**
     * Starts as None and changes only through switchMode.
     */
    private var switchMode: AceSwitchMode = AceSwitchMode.None

    override fun getSwitchMode(): AceSwitchMode {
        return switchMode
    }

    override suspend fun switchMode(mode: AceSwitchMode, connType: AceConnType): Boolean {
        // Records the requested mode without contacting a camera and ignores connType, so the call
        // always reports success.
        switchMode = mode
        return true
    }

    override fun clearSwitchMode() {
    }

    override suspend fun stopSession() = withRepoContext { true }

    override suspend fun clearCache(device: BluetoothDevice) {
    }

    override suspend fun requiredProvisioning(address: String): Boolean {
        // An optional Boolean binding under this tag; when it is absent, provisioning is reported
        // as not required.
        val isFirstConnection: Boolean? by di.instanceOrNull("DEMO_PROVISIONING_FLAG_TAG")
        return isFirstConnection ?: false
    }

    override suspend fun setProvisioningFlag(): Boolean {
        return true
    }

    override suspend fun switchAPMode(wifiMode: AceSetWifiMode) = true

    override suspend fun getWifiInfo(): AceWifiConnInfo {
        return AceWifiConnInfo(
            ssid = "Thinkware_F9", passphrase = "123456789"
        ).apply {
            // Inside apply, this is the returned object, so its string form is logged at warning
            // level and then handed back unchanged.
            Logger.w("WIFI") { "GetWifiInfo Success - $this" }
        }
    }
}
