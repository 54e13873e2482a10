/*
 * Manages a dash cam over BLE and Wi‑Fi. BLE scanning, bonding and connecting set up the link
 * first; then Wi‑Fi mode, credential, session, info, time and mode-switch commands run over the
 * chosen connection type. Most public suspend functions run inside withRepoContext, look up a
 * command through di, execute it and map CommonResult.Success to a value and Failure to null or
 * false. Device, system and space info are cached in fields that the useCache flags read and the
 * clear methods reset. The scan, bond and connect loops check bleConnector.phase and stop waiting
 * once it is no longer connecting, while mode switches are serialized by a mutex and recorded in
 * AceSwitchModeStore.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothDevice.BOND_BONDED
import android.bluetooth.BluetoothDevice.BOND_BONDING
import android.bluetooth.BluetoothDevice.BOND_NONE
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceBleServiceUUID
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.Status
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleConnector
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanState
import com.torvatec.ace3.core.data.connector.dashcam.bt.AceBleScanner
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToMainCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToSubCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AppSwitchToThumbCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSpaceInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetWifiInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetClientInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.SetSyncTimeCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.StartSessionCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.StopSessionCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleBondingResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleScanResult
import com.torvatec.ace3.core.datalayer.sources.store.AceCfgStore
import com.torvatec.ace3.core.datalayer.sources.store.AceCommonStore
import com.torvatec.ace3.core.datalayer.sources.store.AceSwitchModeStore
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoThumbnailStore
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.dashcammodel.UnknownModel
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.domain.entity.AceSwitchMode
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.SpaceInfo
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.extension.getStringParam
import com.torvatec.ace3.core.extension.intParam
import com.torvatec.ace3.core.extension.toDeviceInfo
import com.torvatec.ace3.core.extension.toSpaceInfo
import com.torvatec.ace3.core.extension.toSystemInfo
import com.torvatec.ace3.core.platform.connector.dashcam.SocketConnector
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.getSyncNowTime
import com.torvatec.ace3.core.platform.util.time.getSyncTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

class AceDashCamRepositoryAceImpl (di: DI): AceDashCamRepository(di) {

    companion object {
        /**
         * Log tag shared by most messages in this class; cancellation and Wi‑Fi messages use their
         * own tags.
         */
        const val TAG = "DashCamRepo"

        const val DELAY_200 = 200L
        const val DELAY_500 = 500L
        const val DELAY_100 = 100L   // scanDashCam 에서 사용
        const val DELAY_1000 = 1000L
        const val DELAY_BONDING_CHECK = 200L // requestBonding 에서 사용
    }

    private val context: Context by di.instance()
    private val bleScanner: AceBleScanner by di.instance()
    private val commonStore: AceCommonStore by di.instance()

    /**
     * Logs every bond state change broadcast with the device address and a readable state name
     * from getBondState. Intents without a device extra are dropped, and a missing bond state
     * extra reads as BOND_NONE.
     */
    private val bondReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return

            val device: BluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return
            val bondState: Int = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
            val state = getBondState(bondState)
            Logger.w(TAG) {
                "AceCarInfoRepositoryBttrackImpl->bondReceiver : ${device.address}, $state"
            }
        }
    }

    init {
        val f = IntentFilter()
        f.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        // Bond state broadcasts are sent by the system. The receiver only
        // logs bond changes, and requestBonding reads bond states directly from the device.
        context.registerReceiver(bondReceiver, f)
    }

    override fun checkValidConnection(): AceConnectionInfo {
        return AceConnectionInfo("", "", 0, 0)
    }

    /**
     * Opens the Wi‑Fi command channel by handing the host, port, network interface and the
     * "command" socket connector to wifiConnector, and returns its result unchanged.
     */
    override suspend fun connectWifiCommand(hostIP: String,
                                            port: Int,
                                            networkInterface: Int): Boolean = withRepoContext {
        val result = wifiConnector.connectCommand(hostIP, port, socketConnector, networkInterface)
        result
    }

    override suspend fun connectWifiData(hostIP: String,
                                         port: Int,
                                         networkInterface: Int): Boolean = withRepoContext {
        return@withRepoContext true
    }

    /**
     * On success returns the integer parameter of the StartSessionCommand reply, which callers use
     * as the session value; any failure gives null.
     */
    override suspend fun startSession(): Int? = withRepoContext {
        val startSessionCommand: StartSessionCommand by di.instance()
        val commandResult = startSessionCommand.execute(AceConnType.WIFI)
        return@withRepoContext when(commandResult) {
            is CommonResult.Success -> {
                commandResult.value.intParam
            }
            is CommonResult.Failure -> {
                null
            }
        }.exhaustive
    }

    /**
     * The model parameter is required: a success reply without it is treated like a failure and
     * gives null. A missing uuid only becomes an empty string.
     */
    override suspend fun appConnect(connType: AceConnType): AppConnectResult? = withRepoContext {
        val appConnectCommand: AppConnectCommand by di.instance()
        val commandResult = appConnectCommand.execute(connType)
        return@withRepoContext when(commandResult) {
            is CommonResult.Success -> {
                val model = commandResult.value.getStringParam("model") ?: return@withRepoContext null
                val uuid = commandResult.value.getStringParam("uuid") ?: ""
                AppConnectResult(model, uuid)
            }
            is CommonResult.Failure -> {
                null
            }
        }
    }

    override suspend fun setClientInfo(localIp: String): Boolean? = withRepoContext {
        val setClientInfoCommand: SetClientInfoCommand by di.instance()
        // The local IP is assigned to the command object before execute, so the request that is
        // sent carries it; success gives true and failure null rather than false.
        setClientInfoCommand.localIp = localIp

        val commandResult = setClientInfoCommand.execute(AceConnType.WIFI)
        return@withRepoContext when(commandResult) {
            is CommonResult.Success -> {
                true
            }
            is CommonResult.Failure -> {
                null
            }
        }.exhaustive
    }

    /**
     * With useCache true and a DeviceInfo already fetched, the camera is not contacted; otherwise
     * getDeviceInfoBlock queries it over connType and refreshes the cache.
     */
    override suspend fun getDeviceInfo(useCache: Boolean, connType: AceConnType): DeviceInfo? {
        return withRepoContext {
            getDeviceInfoBlock(useCache, connType)
        }
    }

    /**
     * Drops the cached system info so the next getDashCamSystemInfo call queries the camera even
     * when useCache is true.
     */
    override suspend fun clearDashCamSystemInfo() = withRepoContext {
        _dashCamSystemInfo = null
    }

    override suspend fun getDashCamSystemInfo(useCache: Boolean, connType: AceConnType): DashCamSystemInfo? {
        return withRepoContext {
            getDashCamSystemInfoBlock(useCache, connType)
        }
    }

    /**
     * Drops the cached space info so the next getGetSpaceInfo call queries the camera even when
     * useCache is true.
     */
    override suspend fun clearSpaceInfo() = withRepoContext {
        spaceInfo = null
    }

    override suspend fun getGetSpaceInfo(useCache: Boolean, connType: AceConnType): SpaceInfo? {
        return withRepoContext {
            getGetSpaceInfoBlock(useCache, connType)
        }
    }

    /**
     * Returns null without sending anything when no config is stored. If commonStore.syncDateTime
     * is true the current time from getSyncNowTime is used; if it is false or null, getSyncTime
     * gets the stored daylight and GMT offsets. Either value is combined with
     * Status.SET_TIME.value and sent with SetSyncTimeCommand.
     */
    override suspend fun setSyncTime(connType: AceConnType): Boolean? = withRepoContext {
        val config = cfgStoreDashCam.getCfg() ?: return@withRepoContext null

        val syncTime = if(commonStore.syncDateTime == true) {
            Status.SET_TIME.value + getSyncNowTime()
        } else {
            Status.SET_TIME.value + getSyncTime(config.daylightOffset, config.gmtOffset)
        }

        val syncTimeCommand: SetSyncTimeCommand by di.instance()
        syncTimeCommand.syncTime = syncTime
        return@withRepoContext when(syncTimeCommand.execute(connType)) {
            is CommonResult.Success -> {
                true
            }
            is CommonResult.Failure -> {
                null
            }
        }.exhaustive
    }

    /**
     * The named "command" binding selects the socket connector that connectWifiCommand uses for
     * the command channel.
     */
    private val socketConnector: SocketConnector by di.instance("command")
    private val cfgStoreDashCam: AceCfgStore by di.instance()

    /**
     * Caches filled by the get*Block helpers and read when useCache is true; a failed query leaves
     * the previous value in place.
     */
    internal var _deviceInfo: DeviceInfo? = null
    internal var _dashCamSystemInfo: DashCamSystemInfo? = null
    var spaceInfo: SpaceInfo? = null

    /**
     * Returns true at once when the stored mode is Sub or Thumbnail, because the camera is already
     * outside the main stream. Otherwise it always fetches fresh system info (useCache false) and
     * lets its recType decide; a failed query counts as unavailable.
     */
    private suspend fun isAvailableSwitchToSubAndThumb(connType: AceConnType): Boolean {
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->isAvailableSwitchToSubAndThumb"
        }
        val switchMode = switchModeStore.switchMode
        if (switchMode != AceSwitchMode.Main && switchMode != AceSwitchMode.None) {
            return true
        }
        // dashcam info 의 값으로 메인 해상도를 지원하는지 판단
        val dashCamSystemInfo = getDashCamSystemInfo(false, connType)
        return dashCamSystemInfo?.recType?.isAvailableSwitchToSubAndThumb() == true
    }

    internal val switchModeStore: AceSwitchModeStore by di.instance()
    internal val videoThumbnailStore: AceVideoThumbnailStore by di.instance()

    /**
     * Sets the stored mode to None without sending any command. A later switch to Main, Sub or
     * Thumbnail is then sent to the camera instead of being reported as SAME.
     */
    override fun clearSwitchMode() {
        Logger.w(TAG) {
            "clearSwitchMode - ${switchModeStore.switchMode.name} => ${AceSwitchMode.None.name}"
        }
        switchModeStore.switchMode = AceSwitchMode.None
    }

    override fun getSwitchMode(): AceSwitchMode {
        return switchModeStore.switchMode
    }

    /**
     * The lock is taken outside withRepoContext, so concurrent callers run switchModeBlock one at
     * a time and each sees the mode stored by the previous call.
     */
    private val switchModeMutex = Mutex()
    override suspend fun switchMode(mode: AceSwitchMode, connType: AceConnType): Boolean? {
        return switchModeMutex.withLock {
            withRepoContext {
                switchModeBlock(mode, connType)
            }
        }
    }

    /**
     * Stops the Wi‑Fi session; success gives true and any failure null.
     */
    override suspend fun stopSession(): Boolean? = withRepoContext {
        val stopSessionCommand: StopSessionCommand by di.instance()
        val commandResult = stopSessionCommand.execute(AceConnType.WIFI)
        return@withRepoContext when(commandResult) {
            is CommonResult.Success -> {
                true
            }
            is CommonResult.Failure -> {
                null
            }
        }.exhaustive
    }

    /**
     * Returns every saved device as an AcePairedDashCam with no BluetoothDevice attached, without
     * checking whether it is still bonded. The list is empty when there is no adapter or Bluetooth
     * is off.
     */
    override suspend fun getNoRegisteredCamList(): List<AcePairedDashCam> = withRepoContext {
        // check adapt state
        val adapter: BluetoothAdapter = btAdapter ?: return@withRepoContext emptyList()
        if (adapter.isEnabled.not()) {
            return@withRepoContext emptyList()
        }
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->getNoRegisteredCamList"
        }
        val deviceInfoList = deviceStore.getSavedDevices()
        return@withRepoContext deviceInfoList.map {
            AcePairedDashCam(DashCamModel.getModel(it), null)
        }
    }

    /**
     * Keeps only saved devices whose address appears in the adapter's bonded list, pairing each
     * with its BluetoothDevice. The result is empty when the adapter is missing or disabled, and
     * in that case nothing is deleted from the store.
     */
    override suspend fun getRegisteredCamList(): List<AcePairedDashCam> = withRepoContext {
        // check adapt state
        val adapter: BluetoothAdapter = btAdapter ?: return@withRepoContext emptyList()
        if (adapter.isEnabled.not()) {
            return@withRepoContext emptyList()
        }

        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->getRegisteredCamList"
        }

        val deviceInfoList = deviceStore.getSavedDevices()
        val bondedDeviceList = adapter.bondedDevices.toList()
        val pairedDashCamList = mutableListOf<AcePairedDashCam>()

        // For example, with saved devices A and B and only A bonded, the result holds A and B's
        // record is removed from deviceStore, so a later getNoRegisteredCamList no longer lists B.
        deviceInfoList.forEach { aceDeviceInfo ->
            val device = bondedDeviceList.firstOrNull { it.address == aceDeviceInfo.deviceAddress }
            if (device != null) {
                Logger.w(TAG) {
                    "AceDashCamRepositoryAceImpl->getRegisteredCamList->pairedDashCam add : ${aceDeviceInfo.deviceAddress}"
                }
                pairedDashCamList.add(
                    AcePairedDashCam(DashCamModel.getModel(aceDeviceInfo), device)
                )
            } else {
                Logger.e(TAG) {
                    "AceDashCamRepositoryAceImpl->getRegisteredCamList->pairedDashCam bondedDeviceList not contain : ${aceDeviceInfo.deviceAddress}"
                }
                // device store db에는 존재하지만 페어링 목록에 없는 장치는 db 데이터 삭제
                deviceStore.deleteDevice(aceDeviceInfo.deviceAddress)
            }
        }
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->getRegisteredCamList : ${pairedDashCamList.size}\n$pairedDashCamList"
        }
        return@withRepoContext pairedDashCamList
    }

    /**
     * Runs outside withRepoContext. It starts a scan, looks for an advertised device whose address
     * matches target, and always stops the scan before returning the device it found or null. An
     * exception ends the search with whatever was found so far.
     */
    override suspend fun scanTargetDevice(target: BluetoothDevice): BluetoothDevice? {
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->scanTargetDevice - target : ${target.name}, ${target.address}"
        }

        var device: BluetoothDevice? = null
        try {
            bleScanner.startScan(AceBleServiceUUID.SCAN.uuid,false)
            // Up to 70 passes of 100 ms, about 7 seconds. A pass that sees the connect phase
            // cancelled, a scan error or the target skips the delay, so once any of these holds
            // the remaining passes finish almost immediately.
            for (i in 1..70) {
                if (!bleConnector.phase.isConnecting()) {
                    Logger.w("BleCancel") {
                        "AceDashCamRepositoryAceImpl->scanTargetDevice - cancel"
                    }
                    continue
                }
                when (val state = bleScanner.scanState.value) {
                    is AceBleScanState.Error, AceBleScanState.AdvertisementNotSupported -> {
                        continue // 스캔 오류 시 대기하지 않음
                    }
                    is AceBleScanState.ScanResults -> {
                        // The found device is reassigned on each such pass, so the returned value
                        // is whatever the last ScanResults pass matched.
                        device = state.scanResults.values.firstOrNull {
                            it.address == target.address
                        }
                        if (device != null) {
                            // target device 발견 시 대기하지 않음
                            continue
                        }
                    }
                    else -> {}
                }
                // 각 스캔 후 100ms 대기
                delay(DELAY_100)
            }
        } catch (e: Exception) {
            // 예외 발생 시 현재까지의 결과 반환
        } finally {
            // 스캔 중지
            bleScanner.stopScan()
        }

        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->scanTargetDevice -> return : $device"
        }
        return device
    }

    /**
     * Returns NotSupportedBT when startScan refuses to start. Otherwise it waits out the scan
     * window and maps the final scan state to a result; any exception becomes Failure with its
     * message. The finally block stops the scan on every path.
     */
    override suspend fun scanDashCamList(isParingModeDevice: Boolean): AceBleScanResult = withRepoContext {
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->scanDashCamList : $isParingModeDevice"
        }
        val result = try {
            val isStart = bleScanner.startScan(AceBleServiceUUID.SCAN.uuid, isParingModeDevice)
            if (!isStart) {
                AceBleScanResult.NotSupportedBT
            } else {
                // Scan results do not end this loop early. A full scan waits 70 × 100 ms, about 7
                // seconds, unless the phase is cancelled or the scanner reports an error, in which
                // case the rest of the passes run without delay.
                for (i in 1..70) {
                    if (!bleConnector.phase.isConnecting()) {
                        Logger.w("BleCancel") {
                            "AceDashCamRepositoryAceImpl->scanDashCamList - cancel"
                        }
                        continue
                    }
                    when (val state = bleScanner.scanState.value) {
                        is AceBleScanState.Error, AceBleScanState.AdvertisementNotSupported -> {
                            continue // 스캔 오류 시 대기하지 않음
                        }
                        else -> {}
                    }
                    // 각 스캔 후 100ms 대기
                    delay(DELAY_100)
                }

                // ActiveScan or Initialized means nothing was reported and gives NotFoundDashCam,
                // as does an empty ScanResults. A non-empty ScanResults returns every scanned
                // device, not only dash cams matched by name.
                when (val state = bleScanner.scanState.value) {
                    is AceBleScanState.ActiveScan, AceBleScanState.Initialized -> {
                        AceBleScanResult.NotFoundDashCam
                    }
                    is AceBleScanState.Error -> {
                        AceBleScanResult.Failure(state.message)
                    }
                    AceBleScanState.AdvertisementNotSupported -> {
                        AceBleScanResult.NotSupportedBT
                    }
                    is AceBleScanState.ScanResults -> {
                        val devices = state.scanResults.values.toList()
                        if (devices.isEmpty()) {
                            AceBleScanResult.NotFoundDashCam
                        } else {
                            AceBleScanResult.Success(devices)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AceBleScanResult.Failure(e.message)
        } finally {
            bleScanner.stopScan()
        }

        if (result is AceBleScanResult.Success) {
            Logger.w(TAG) {
                "AceDashCamRepositoryAceImpl->scanDashCamList return $result"
            }
        } else {
            Logger.e(TAG) {
                "AceDashCamRepositoryAceImpl->scanDashCamList return $result"
            }
        }
        return@withRepoContext result
    }

    override suspend fun clearCache(device: BluetoothDevice) = withRepoContext {
        bleConnector.clearCache(device)
    }

    /**
     * Succeeds at once for a device that is already bonded. Otherwise it calls createBond and
     * polls bondState every 200 ms for up to 100 passes, about 20 seconds. The result stays
     * Failure unless a BOND_BONDED state is seen, and any exception replaces it with a Failure
     * carrying the message.
     */
    override suspend fun requestBonding(device: BluetoothDevice): AceBleBondingResult = withRepoContext {
        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->requestBonding : $device"
        }
        var result: AceBleBondingResult = AceBleBondingResult.Failure()
        var lastBondState = BOND_NONE

        if (device.bondState == BOND_BONDED) {
            // The model is unknown at this point, so UnknownModel is built from the device's
            // Bluetooth name.
            result = AceBleBondingResult.Success(
                AcePairedDashCam(UnknownModel(device.name), device)
            )
        }
        else {
            try {
                // A false return only sets the failure reason; the polling loop below still runs
                // and can still report Success if the device becomes bonded.
                if (device.createBond().not()) {
                    result = AceBleBondingResult.Failure("createBond returns false")
                }

                lastBondState = device.bondState
                // Both continue branches skip the delay without changing lastBondState, so after a
                // bond is seen, or after a BONDING to NONE drop, the rest of the passes run
                // through without waiting.
                for (i in 1..100) {
                    if (!bleConnector.phase.isConnecting()) {
                        Logger.w("BleCancel") {
                            "AceDashCamRepositoryAceImpl->requestBonding - cancel"
                        }
                        continue
                    }

                    /**
                     *  1. createBond 에 성공하면 bond state 가 Bonding => Bonded 로 변환된다.
                     *  2. createBond 에 실패하면 bond state 가 Bonding => None 로 변환된다. - 이 로직은 BroadcastReceiver 참고
                     *  3. createBond 에 성공하면 getBondState 가 Bonded 로 나온다.
                     *  4. 응답 값이 11 -> 10 으로 오는경우, 성공 가능성이 없다. 더 이상 대기하지 않는다.
                     *  5. 그 외에는 일정 시간 마다 getBondState 값을 체크한다.
                     */
                    if (device.bondState == BOND_BONDED) {
                        result = AceBleBondingResult.Success(
                            AcePairedDashCam(UnknownModel(device.name), device)
                        )
                        continue
                    }
                    else if (lastBondState == BOND_BONDING && device.bondState == BOND_NONE) {
                        continue
                    }
                    // Recorded before each wait so the next pass can detect a drop from BONDING to
                    // NONE.
                    lastBondState = device.bondState
                    delay(DELAY_BONDING_CHECK)
                }
            } catch (e: Exception) {
                result = AceBleBondingResult.Failure("exception occur - ${e.message}")
            }
        }

        Logger.w(TAG) {
            "AceDashCamRepositoryAceImpl->requestBonding return $result"
        }
        result
    }

    override suspend fun bleConnect(device: BluetoothDevice, registerScenario: Boolean): Boolean {
        return withRepoContext {
            bleConnectBlock(device, registerScenario)
        }
    }

    /**
     * A device needs provisioning only when the store has recorded zero connections for its
     * address.
     */
    override suspend fun requiredProvisioning(address: String): Boolean {
        return deviceStore.getConnectionCnt(address) == 0L
    }

    override suspend fun setProvisioningFlag(): Boolean {
        // Returns false when no dash cam is connected. A connected entry without a BluetoothDevice
        // passes an empty address to the store.
        val target = getConnectedDashCam() ?: return false
        return deviceStore.setProvisioningFlag(target.bluetoothDevice?.address ?: "")
    }

    /**
     * An optional DI flag. When no binding exists it is null, and the Wi‑Fi methods behave
     * normally. When it is true, switchAPMode and getWifiInfo skip the camera.
     */
    private val testWifiMode: Boolean? by di.instanceOrNull("TEST_NO_DASH_WIFI_CONN_KEY")

    /**
     * In test mode it reports success without sending. Otherwise it sends AceSetWifiModeCommandBle
     * over BLE, and the result is true only for a final CommonResult.Success, after at most one
     * delayed retry.
     */
    override suspend fun switchAPMode(wifiMode: AceSetWifiMode): Boolean = withRepoContext {
        if(testWifiMode == true) return@withRepoContext true

        val command: AceSetWifiModeCommandBle by di.instance()
        command.mode = wifiMode
        var result = command.execute(AceConnType.BLE)
        // retry once after 3 sec on error code -5
        if (result is CommonResult.Failure && result.message == "-5") {
            Logger.w("WIFI_CONN") {
                "AceDashCamRepositoryAceImpl->switchAPMode - retry 3 sec after"
            }
            delay(3000L)
            result = command.execute(AceConnType.BLE)
        }

        if (result is CommonResult.Success) {
            Logger.w("WIFI") {
                "AceDashCamRepositoryAceImpl->switchAPMode - success\n" +
                        "wifi mode: $wifiMode\n" +
                        "result: $result"
            }
        } else if (result is CommonResult.Failure) {
            Logger.e("WIFI") {
                "AceDashCamRepositoryAceImpl->switchAPMode - fail\n" +
                        "wifi mode: $wifiMode\n" +
                        "result: $result"
            }
        }
        return@withRepoContext result is CommonResult.Success
    }

    /**
     * In test mode it returns fixed credentials without contacting the camera. Otherwise it
     * queries over BLE; SSID and password are required and a reply missing either gives null,
     * while a missing BSSID becomes an empty string.
     */
    override suspend fun getWifiInfo(): AceWifiConnInfo? = withRepoContext {
        if(testWifiMode == true) {
            val info = AceWifiConnInfo(ssid = "DashCam_F9", passphrase = "123456789")
            Logger.w("WIFI_CONN") {
                "AceDashCamRepositoryAceImpl->getWifiInfo(TEST) - return ssid : ${info.ssid}"
            }
            return@withRepoContext info
        }

        val command: GetWifiInfoCommand by di.instance()
        return@withRepoContext when (val result = command.execute(AceConnType.BLE)) {
            is CommonResult.Success -> {
                val wifiInfo = AceWifiConnInfo(
                    ssid = result.value.getStringParam(MessageParamKey.SSID.value) ?: return@withRepoContext null,
                    passphrase =  result.value.getStringParam(MessageParamKey.PASSWORD.value) ?: return@withRepoContext null,
                    bssid = result.value.getStringParam(MessageParamKey.BSSID.value) ?: ""
                )
                Logger.w("WIFI_CONN") {
                    "AceDashCamRepositoryAceImpl->getWifiInfo - success to get wifi info\n" +
                            "ssid: ${wifiInfo.ssid}"
                }
                wifiInfo
            }
            is CommonResult.Failure -> {
                Logger.e("WIFI_CONN") {
                    "AceDashCamRepositoryAceImpl->getWifiInfo - fail to get wifi\n" +
                            "reason: $result"
                }
                null
            }
        }
    }

    /**
     * Turns a bond state constant into its name for log messages; any other value gives "UNKNOWN".
     */
    private fun getBondState(state: Int): String {
        return when (state) {
            BluetoothDevice.BOND_NONE -> "BluetoothDevice.BOND_NONE"
            BluetoothDevice.BOND_BONDING -> "BluetoothDevice.BOND_BONDING"
            BluetoothDevice.BOND_BONDED -> "BluetoothDevice.BOND_BONDED"
            else -> { "UNKNOWN" }
        }
    }

    private suspend fun getDeviceInfoBlock(
        useCache: Boolean,
        connType: AceConnType
    ): DeviceInfo? {
        // The cached value is returned only if an earlier query succeeded; otherwise
        // GetDeviceInfoCommand is sent over connType.
        if (useCache && _deviceInfo != null) return _deviceInfo
        val deviceInfoCommand by di.instance<GetDeviceInfoCommand>()

        return when (val result = deviceInfoCommand.execute(connType)) {
            is CommonResult.Success -> {
                val deviceInfo = result.value.toDeviceInfo()
                // The parsed reply is copied with liveViewUri built from its liveViewUrl text, and
                // that copy is what gets cached and returned.
                deviceInfo.copy(
                    liveViewUri = Uri.parse(deviceInfo.liveViewUrl)
                ).also {
                    _deviceInfo = it
                }
            }

            is CommonResult.Failure -> null
        }
    }

    /**
     * Uses the cache when allowed; otherwise it sends GetSystemInfoCommand, caches the parsed
     * result, and logs a failure entry whenever null is returned.
     */
    private suspend fun getDashCamSystemInfoBlock(
        useCache: Boolean,
        connType: AceConnType,
    ): DashCamSystemInfo? {
        if (useCache && _dashCamSystemInfo != null) {
            Logger.w(TAG, DashCamSystemInfoCachedLog(this))
            return _dashCamSystemInfo
        }
        val systemInfoCommand by di.instance<GetSystemInfoCommand>()

        Logger.w(TAG, DashCamSystemInfoTryLog)
        return when (val result = systemInfoCommand.execute(connType)) {
            is CommonResult.Success -> {
                val systemInfo = result.value.toSystemInfo()
                _dashCamSystemInfo = systemInfo
                Logger.w(TAG, DashCamSystemInfoSuccessLog(this))
                // The power field selects the AceOperationMode whose str matches it, falling back
                // to Driving for unknown text, and stores it on bleConnector. Each successful
                // fresh query therefore updates the connector's operation mode.
                systemInfo.power.let { str ->
                    AceOperationMode.values().firstOrNull { it.str == str } ?: AceOperationMode.Driving
                }.also { bleConnector.operationMode = it }
                systemInfo
            }

            is CommonResult.Failure -> null
        }.also {
            if (it == null) {
                Logger.e(TAG, DashCamSystemInfoFailureLog)
            }
        }
    }

    private suspend fun getGetSpaceInfoBlock(
        useCache: Boolean,
        connType: AceConnType
    ): SpaceInfo? {
        // The returned cache is the same public spaceInfo field that clearSpaceInfo resets and
        // that outside code can also read.
        if (useCache && spaceInfo != null) return spaceInfo
        val spaceInfoCommand by di.instance<GetSpaceInfoCommand>()
        return when (val result = spaceInfoCommand.execute(connType)) {
            is CommonResult.Success -> {
                spaceInfo = result.value.toSpaceInfo()
                spaceInfo
            }

            is CommonResult.Failure -> null
        }
    }

    /**
     * Returns true without sending when BLE is not connected, and also when the target equals the
     * stored mode. A successful switch gives true; a command failure or a non-zero rval gives
     * null. A Sub or Thumbnail target that the camera cannot support gives false before any
     * command is sent.
     */
    private suspend fun switchModeBlock(
        mode: AceSwitchMode,
        connType: AceConnType
    ): Boolean? {
        // BLE 미연결 시 전환하지 않음
        if (!isConnectedBle()) return true

        val result = run {
            val prevMode = switchModeStore.switchMode
            if (prevMode == mode) {
                Logger.w(TAG) { "switchMode SAME - ${prevMode.name} => ${mode.name}" }
                return@run true
            }
            Logger.w(TAG) { "switchMode TRY - ${prevMode.name} => ${mode.name}" }

            // 전환 가능 여부 확인 후 모드 전환 명령 선택
            val command: CommandSender by when (mode) {
                // These delegated instances are resolved from di lazily, when command.execute is
                // first reached below.
                AceSwitchMode.Main -> di.instance<AppSwitchToMainCommand>()
                AceSwitchMode.Sub -> {
                    if (!isAvailableSwitchToSubAndThumb(connType)) {
                        Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                        // This return leaves switchModeBlock itself, not just the run block, so
                        // the RESULT log line is skipped and changingMode is never set.
                        return false
                    }
                    di.instance<AppSwitchToSubCommand>()
                }
                AceSwitchMode.Thumbnail -> {
                    // Thumbnail needs the capability check only when coming from Main; from Sub or
                    // None the thumbnail command is sent directly.
                    if (prevMode == AceSwitchMode.Main) {
                        if (!isAvailableSwitchToSubAndThumb(connType)) {
                            Logger.e(TAG) { "switchMode FAIL - RecType Unavailable" }
                            return false
                        }
                    }
                    di.instance<AppSwitchToThumbCommand>()
                }
                AceSwitchMode.None -> {
                    // None is only recorded locally and returns true; no command is sent to the
                    // camera.
                    switchModeStore.switchMode = mode
                    return true
                }
            }

            // Set before the wait and the send, and cleared below whatever happens.
            switchModeStore.changingMode = true
            try {

            // isMakingThumbnail이 true이면 false될 때까지 최대 10초 대기
            if (videoThumbnailStore.isMakingThumbnail()) {
                var delayCnt = 100
                // The wait also ends early when the connection phase is no longer connected, so a
                // dropped link does not hold the mutex for the full 100 × 100 ms.
                while (connectionPhase.value.isConnected() && delayCnt > 0 && videoThumbnailStore.isMakingThumbnail()) {
                    Logger.e("Thumbnail2") { "switchMode isMakingThumbnail is true - delay 100ms (delayCnt: $delayCnt)" }
                    delay(100)
                    delayCnt--
                }
            }

            // Stays null unless the camera answers with rval 0, so a transport failure and a
            // rejected switch both give null to the caller.
            var isSuccess: Boolean? = null

            // 모드 전환 명령 전송
            when (val result = command.execute(connType)) {
                is CommonResult.Success -> {
                    val rval = result.value.getRval()
                    // The stored mode changes only here, on an rval of 0, so a failed attempt
                    // leaves the previous mode in place and a retry is not treated as SAME.
                    if (rval == 0) {
                        switchModeStore.switchMode = mode
                        isSuccess = true

                        Logger.w(TAG) { "switchMode SUCCESS" }
                        // Main Mode 전환 시 Cache 클리어
                        if (mode == AceSwitchMode.Main) {
                            // The video repository's cache is cleared only on a successful switch
                            // to Main.
                            videoRepository.clearCache()
                        }
                    } else {
                        Logger.e(TAG) { "switchMode FAILURE - rval: $rval" }
                    }
                }
                is CommonResult.Failure -> {
                    Logger.e(TAG) { "switchMode FAILURE - CommonResult.Failure" }
                }
            }

            isSuccess.exhaustive
            } finally {
                switchModeStore.changingMode = false
            }
        }

        Logger.w(TAG) { "switchMode RESULT - $result" }
        return result
    }

    /**
     * The device must be bonded both before connecting and after the last attempt. Each attempt is
     * followed by a phase check, and leaving the connecting phase at any point returns false at
     * once. Only a final BleConnResult.SUCCESS gives true.
     */
    private suspend fun bleConnectBlock(device: BluetoothDevice, registerScenario: Boolean): Boolean {
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            Logger.e(TAG) { "bleConnect Err - device is not Bonded 1" }
            return false
        }
        if (!bleConnector.phase.isConnecting()) {
            Logger.w("BleCancel") { "[BLE CANCEL] bleConnect1 - ${bleConnector.phase.name}" }
            return false
        }

        var result: AceBleConnector.BleConnResult = AceBleConnector.BleConnResult.GattErr
        // The registration flow gets 4 attempts and reconnects get 2. For example, with 4
        // attempts, three failures each wait 2 seconds before the next try, and the fourth failure
        // moves on with no wait.
        var tryCnt = if (registerScenario) 4 else 2
        while (tryCnt > 0) {
            Logger.w(TAG) { "bleConnect tryCnt : $tryCnt" }
            tryCnt--
            val last = tryCnt == 0
            result = bleConnector.connect(device)
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect2 - tryCnt:$tryCnt - ${bleConnector.phase.name}" }
                return false
            }

            when(result) {
                is AceBleConnector.BleConnResult.SUCCESS -> {
                    // Setting tryCnt to 0 ends the loop after the phase check below, leaving
                    // result as SUCCESS.
                    tryCnt = 0
                }
                else -> {
                    if (!last) {
                        // Before a retry the phase becomes ReConnecting, and the cleanup depends
                        // on the failure: missing services clear the GATT cache, while MTU or
                        // indication failures disconnect first.
                        setBleConnPhase(ConnectionPhase.ReConnecting)
                        when(result) {
                            is AceBleConnector.BleConnResult.NoServices -> bleConnector.clearCache(device)
                            is AceBleConnector.BleConnResult.MtuFail -> bleConnector.disconnect()
                            is AceBleConnector.BleConnResult.IndicationFail -> bleConnector.disconnect()
                            else -> Unit
                        }

                        delay(2000)
                    }
                }
            }
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect3 - tryCnt:$tryCnt - ${bleConnector.phase.name}" }
                return false
            }
        }

        // If the last attempt failed with NoServices, the cache is cleared and one extra connect
        // is made. A registration connect can therefore make up to 5 connect calls.
        if (result is AceBleConnector.BleConnResult.NoServices) {
            bleConnector.clearCache(device)
            if (!bleConnector.phase.isConnecting()) {
                Logger.w("BleCancel") { "[BLE CANCEL] bleConnect4 - ${bleConnector.phase.name}" }
                return false
            }
            Logger.w(TAG) { "NoServices reTry" }
            result = bleConnector.connect(device)
        }

        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            Logger.e(TAG) { "bleConnect Err - device is not Bonded 2" }
            return false
        }
        return result is AceBleConnector.BleConnResult.SUCCESS
    }
}
