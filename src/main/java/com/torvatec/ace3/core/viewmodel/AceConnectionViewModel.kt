/*
 * Turns dash cam connection actions into ordered repository calls and posts a state for each
 * outcome. At construction it starts four collectors: connection phase changes re-dispatch a phase
 * query only while a subscriber is registered, BLE and Wi-Fi phases feed effect collectors, and a
 * nonzero deleted-device flag forces a disconnect. A BLE connect walks Scanning, Connecting,
 * Initializing and Connected, then reads config, syncs time and queries device status. A Wi-Fi
 * connect builds on that link: the dash cam switches to AP mode and a session opens over the
 * network. Most failures tear the link down and post a failure state.
 */
package com.torvatec.ace3.core.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType.AUTO
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType.BLE
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType.WIFI
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Canceling
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Connected
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Connecting
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Disconnecting
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Initializing
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.NotConnected
import com.torvatec.ace3.core.data.connector.dashcam.ConnectionPhase.Scanning
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceWifiConnResult
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import com.torvatec.ace3.core.datalayer.sources.pref.AceDevicePref
import com.torvatec.ace3.core.di.RepoMode
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.AceSwitchMode.Main
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.domain.entity.DaylightOffset
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.GmtOffset
import com.torvatec.ace3.core.domain.entity.Version
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.platform.util.time.getCurTimeZoneDstSaving
import com.torvatec.ace3.core.platform.util.time.getCurTimeZoneOffsetMin
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.CancelConnectionAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.ConnectBondedDashCamAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.ConnectSelectedDashCamAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.ConnectWifiAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.DeleteUnknownModelsAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.DisconnectAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.DisconnectWifiAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.GetConnectionPhaseAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.GetDashCamListAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.SelectDashCamAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.SelectViewPagerIdxAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.SubscribeConnectionPhaseAction
import com.torvatec.ace3.core.viewmodel.AceConnectionAction.UnsubscribeConnectionPhaseAction
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.AlreadyConnected
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.BtOff
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.ConnectionFail
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.ConnectionSuccess
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.NoDashCamRegistered
import com.torvatec.ace3.core.viewmodel.AceConnectionResultState.NotFoundDashCam
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectWifiState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionPhaseState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.ConnectionResult
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DeleteUnknownDevicesState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.DisconnectWifiState
import com.torvatec.ace3.core.viewmodel.AceConnectionState.GetDashCamListState
import com.torvatec.ace3.core.viewmodel.AceWifiResult.CAR_MODE
import com.torvatec.ace3.core.viewmodel.AceWifiResult.FAILURE
import com.torvatec.ace3.core.viewmodel.AceWifiResult.SUCCESS
import com.torvatec.ace3.core.viewmodel.AceWifiResult.WIFI_OFF
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

/**
 * Top-level, so it lives for the whole process and is shared by every instance of this view model;
 * once nonzero, a Bluetooth-off check in the list request no longer returns early.
 */
var bluetoothFlag = 0

/**
 * Dependencies are Kodein delegates resolved from the container passed in; dashCamRepository is
 * resolved during construction, because prevWifiPhase reads it in its initializer.
 */
class AceConnectionViewModel(override val di: DI) : AceViewModel<AceConnectionAction, AceConnectionState, AceConnectionEffect>(di) {

  companion object {
    /**
     * Log tag for this view model; the time-sync and cancel logs use their own tags.
     */
    private const val TAG = "ConnVM"
    const val DEMO_PROVISIONING_FLAG_TAG = "DEMO_PROVISIONING_FLAG_TAG"
  }

  internal val dashCamRepository: AceDashCamRepository by di.instance()
  private val settingRepository: AceSettingRepository by di.instance()
  private val videoRepository: AceVideoRepository by di.instance()
  private val commonRepository: AceCommonRepository by di.instance()
  /**
   * Bound under the "NO_DASH_CAM" tag and null when no such binding exists; anything other than
   * RepoMode.ACE, null included, routes bonded connects to processConnectAction.
   */
  private val repoMode: RepoMode? by di.instanceOrNull("NO_DASH_CAM")
  private val context: Context by di.instance()

  /**
   * Gates forwarding of connection phase changes from the init collector; the subscribe and
   * unsubscribe actions toggle it.
   */
  internal var subscribeConnPhase = false
  /**
   * Last phase handed to the UI; only processGetConnectionPhaseAction updates it, and it is both
   * the filter for repeated phases and the "previous" half of each posted ConnectionPhaseState.
   */
  internal var prevConnPhase: AceConnectionPhase = AceConnectionPhase.NotConnected
  /**
   * Starts as the repository's Wi-Fi phase at construction time, so the first emission is compared
   * against the real state and not a default.
   */
  internal var prevWifiPhase = dashCamRepository.wifiPhase.value

  init {
    // Each collector runs in viewModelScope, so collection stops when the view model is cleared.
    viewModelScope.launch {
      dashCamRepository.connectionPhase
        .collect { connPhase ->
          Logger.v(TAG) { "connectionPhase > ${connPhase::class.java.simpleName}" }
          // Example: subscribed, prevConnPhase NotConnected, new phase Scanning → dispatch; the
          // handler then sets prevConnPhase to Scanning, so another Scanning emission is dropped
          // here.
          if (subscribeConnPhase && (connPhase != prevConnPhase)) {
            dispatch(GetConnectionPhaseAction)
          }
        }
    }
    viewModelScope.launch {
      // One collector per flow is created once and receives every emitted value for the life of
      // the coroutine.
      val effects = ConnectionPhaseEffectCollector(this@AceConnectionViewModel)
      dashCamRepository.blePhase
        .collect { blePhase ->
          Logger.v(TAG) { "blePhase > ${blePhase.name}" }
          effects.emit(blePhase)
        }
    }
    viewModelScope.launch {
      val effects = WifiConnectionPhaseCollector(this@AceConnectionViewModel)
      dashCamRepository.wifiPhase
        .collect { wifiPhase ->
          Logger.v(TAG) { "wifiPhase > ${wifiPhase.name}" }
          // Only a drop from Connected to NotConnected tears the Wi-Fi side down. The effect
          // collector then records the phase.
          if (wifiPhase == NotConnected && prevWifiPhase == Connected) {
            dispatch(DisconnectWifiAction)
          }
          effects.emit(wifiPhase)
        }
    }
    viewModelScope.launch {
      val effects = DeletedDeviceCollector(this@AceConnectionViewModel)
      dashCamRepository.deletedDeviceFlag
        .collect {
          // Any nonzero flag triggers a full disconnect before the collector sees the value; zero
          // only reaches the collector.
          if (it != 0L) {
            dispatch(DisconnectAction)
          }
          effects.emit(it)
        }
    }
  }

  /**
   * The trailing exhaustive turns the when into an expression, so every action subtype needs a
   * branch.
   */
  override suspend fun processAction(action: AceConnectionAction) {
    when (action) {
      GetConnectionPhaseAction -> processGetConnectionPhaseAction()
      SubscribeConnectionPhaseAction -> processSubscribeConnectionPhaseAction()
      UnsubscribeConnectionPhaseAction -> processUnsubscribeConnectionPhaseAction()
      is ConnectBondedDashCamAction -> {
        // registerScenario is used only on the ACE path; the other path ignores it.
        if (repoMode == RepoMode.ACE) {
          processConnectBondedDashCamAction(action.dashCam, action.registerScenario)
        } else {
          processConnectAction(action.dashCam)
        }
      }
      DisconnectAction -> processDisconnectAction()
      ConnectWifiAction -> processConnectWifiAction()
      DisconnectWifiAction -> processDisconnectWifiAction()
      CancelConnectionAction -> processCancelConnectionAction()
      ConnectSelectedDashCamAction -> processConnectSelectedDashCamAction()
      GetDashCamListAction -> processGetDashCamListAction()
      is SelectDashCamAction -> processSelectDashCamAction(action)
      is SelectViewPagerIdxAction -> processSelectViewPagerIdxAction(action)
      is DeleteUnknownModelsAction -> processDeleteUnknownModelsAction(action)
    }.exhaustive
  }

  private suspend fun processGetConnectionPhaseAction() {
    // Posting before updating matters: swapping the two lines would send the current phase as both
    // current and previous.
    postState(ConnectionPhaseState(dashCamRepository.connectionPhase.value, prevConnPhase))
    prevConnPhase = dashCamRepository.connectionPhase.value
  }

  private suspend fun processSubscribeConnectionPhaseAction() {
    subscribeConnPhase = true
    // Reports the current phase at once, so a new subscriber does not wait for the next change.
    dispatch(GetConnectionPhaseAction)
  }

  private suspend fun processUnsubscribeConnectionPhaseAction() {
    subscribeConnPhase = false
  }

  /**
   * BLE connect sequence: three guards return early without touching the phase. After that, each
   * step's failure posts a ConnectionResult and calls processDisconnectAction to clear cached
   * state. The register scenario uses the paired device directly; otherwise the device is found by
   * scanning first.
   */
  @SuppressLint("MissingPermission")
  private suspend fun processConnectBondedDashCamAction(pairedDashCam: AcePairedDashCam, registerScenario: Boolean) {
    if (dashCamRepository.blePhase.value == Disconnecting) {
      Logger.e(TAG) { "processConnectBondedDashCamAction - Connection Fail: Disconnecting" }
      postState(ConnectionResult(ConnectionFail))
      return
    }
    if (!dashCamRepository.btEnabled()) {
      postState(ConnectionResult(BtOff))
      return
    }
    if (dashCamRepository.isConnectedBle()) {
      postState(ConnectionResult(AlreadyConnected))
      return
    }
    dashCamRepository.setBleConnPhase(Scanning)
    val device = if (registerScenario) {
      pairedDashCam.bluetoothDevice
    } else {
      pairedDashCam.bluetoothDevice?.let { dashCamRepository.scanTargetDevice(it) }
    }
    if (device == null) {
      // A null device while the phase is Canceling means processCancelConnectionAction ran during
      // the scan, so cancellation is reported instead of NotFoundDashCam.
      if (dashCamRepository.blePhase.value == Canceling) {
        postState(ConnectionResult(AceConnectionResultState.CancelConnection))
      } else {
        postState(ConnectionResult(AceConnectionResultState.NotFoundDashCam))
      }
      // In these two early branches the result is posted before DisconnectState; from
      // initialization on, the disconnect runs first and ConnectionFail follows.
      processDisconnectAction()
      return
    }
    dashCamRepository.setBleConnPhase(Connecting)
    if (dashCamRepository.bleConnect(device, registerScenario).not()) {
      if (dashCamRepository.blePhase.value == Canceling) {
        postState(ConnectionResult(AceConnectionResultState.CancelConnection))
      } else {
        postState(ConnectionResult(AceConnectionResultState.ConnectionFail))
      }
      processDisconnectAction()
      return
    }
    dashCamRepository.setBleConnPhase(Initializing)
    val bleInit = dashCamRepository.appConnect(BLE)
    if (bleInit == null) {
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    // Clearing first makes getCfg read the configuration of the dash cam that just connected.
    settingRepository.clearCache()
    val getConfigResult = settingRepository.getCfg()
    if (getConfigResult == null) {
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    val micomUuid = bleInit.uuid
    val dashCam = bleInit.model
    val pairedDevice = pairedDashCam.bluetoothDevice
    // A missing device gives an empty address; the connection is still recorded, and then the
    // method returns without posting a ConnectionResult.
    val address = pairedDevice?.address ?: ""
    // Read before setDeviceConn records this connection for the address.
    val required = dashCamRepository.requiredProvisioning(address)
    dashCamRepository.setDeviceConn(address, pairedDevice?.name ?: "", dashCam, micomUuid)
    if (pairedDevice == null) {
      return
    }
    // A model derived from the live connection info is preferred; without it, the passed paired
    // dash cam is stored as is.
    val connectedInfo = dashCamRepository.getConnectionInfo(pairedDevice)
    if (connectedInfo != null) {
      val connectedDashCam = AcePairedDashCam(DashCamModel.getModel(connectedInfo), pairedDevice)
      dashCamRepository.setConnectedDashCam(connectedDashCam)
    } else {
      dashCamRepository.setConnectedDashCam(pairedDashCam)
    }
    // syncTimeCfg aligns the dash cam's zone and DST settings before setSyncTime pushes the clock;
    // only true counts as success, so false and null both fail.
    syncTimeCfg()
    val syncDateTimeResult = dashCamRepository.setSyncTime(BLE)
    if (syncDateTimeResult == true) {
      dashCamRepository.clearSpaceInfo()
    } else {
      Logger.e(TAG) { "processConnectBondedDashCamAction - Connection Fail: dashCamRepository.setSyncTime()" }
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    // Cached system info and switch mode are cleared before each re-query, so values from an
    // earlier device cannot survive a failed read.
    dashCamRepository.clearDashCamSystemInfo()
    val getSystemStatusResult = dashCamRepository.getDashCamSystemInfo(false, BLE)
    if (getSystemStatusResult == null) {
      Logger.e(TAG) { "processConnectBondedDashCamAction - Connection Fail: dashCamRepository.getDashCamSystemInfo()" }
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    dashCamRepository.clearSwitchMode()
    val getParkingStatusResult = dashCamRepository.getParkingEventInfo(false)
    if (getParkingStatusResult == null) {
      Logger.e(TAG) { "processConnectBondedDashCamAction - Connection Fail: dashCamRepository.getParkingEventInfo()" }
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    val getDeviceInfoResult = dashCamRepository.getDeviceInfo(false, BLE)
    if (getDeviceInfoResult == null) {
      Logger.e(TAG) { "processConnectBondedDashCamAction - Connection Fail: dashCamRepository.getDeviceInfo()" }
      processDisconnectAction()
      postState(ConnectionResult(ConnectionFail))
      return
    }
    // saveDeviceLastInfo skips an empty address, so a device with no address stores nothing.
    saveDeviceLastInfo(pairedDevice.address ?: "", getDeviceInfoResult, getSystemStatusResult)
    videoRepository.clearCache()
    dashCamRepository.setBleConnPhase(Connected)
    // The second argument is true when the connected model has no LCD or when no model is known
    // (the null fallback); supportsLcd true gives false.
    postState(ConnectionResult(ConnectionSuccess(required, dashCamRepository.getConnectedDashCam()?.dashCamModel?.supportsLcd?.not() ?: true)))
  }

  /**
   * Stores the address, micom version, serial number and firmware version as the last-known
   * device; the firmware version comes from the cached Version setting, or an empty string.
   */
  private suspend fun saveDeviceLastInfo(deviceBdAddr: String?, deviceInfo: DeviceInfo, systemInfo: DashCamSystemInfo) {
    if (deviceBdAddr.isNullOrEmpty()) {
      return
    }
    val firmwareVersion = settingRepository.getSettingItem(Version::class)?.curValue?.value ?: ""
    val lastDeviceInfo = AceDevicePref(
      deviceBdAddr,
      deviceInfo.micomVersion.toString(),
      systemInfo.serialNumber,
      firmwareVersion.replace("v", "").trimZeros()
    )
    commonRepository.setLastDeviceInfo(lastDeviceInfo)
  }

  /**
   * Used by DisconnectAction, by the deleted-device collector and by every failure path; it clears
   * each cache so the next connection starts from fresh reads, then posts DisconnectState.
   */
  private suspend fun processDisconnectAction() {
    dashCamRepository.disconnectDashCam()
    dashCamRepository.clearSwitchMode()
    dashCamRepository.clearDashCamSystemInfo()
    dashCamRepository.clearSpaceInfo()
    settingRepository.clearCache()
    postState(DisconnectState)
  }

  /**
   * Runs only when date-time sync is enabled; either phone value without a matching setting entry
   * aborts without writing.
   */
  private suspend fun syncTimeCfg() {
    if (!commonRepository.isSyncDateTime()) {
      Logger.w("TIME", "syncTimeCfg - return no sync")
      return
    }
    val curSettings = settingRepository.getAllSettings().toMutableMap()
    // Minutes to hours as a float: 330 minutes gives 5.5, which must exactly equal a VTimeZone
    // entry's value.
    val phoneZoneOffset = getCurTimeZoneOffsetMin() / 60f
    val phoneZone = AceSettingValue.VTimeZone.values.firstOrNull { it.value == phoneZoneOffset }
    if (phoneZone == null) {
      Logger.e("TIME", "syncTimeCfg - No matching timezone")
      return
    }
    // DST becomes 1 or 0 so it can be matched against the OnOffInt entries.
    val phoneTimeDstSaving = if (getCurTimeZoneDstSaving()) 1 else 0
    val phoneZoneDst = AceSettingValue.OnOffInt.values.firstOrNull { it.value == phoneTimeDstSaving }
    if (phoneZoneDst == null) {
      return
    }
    // Requires both settings to be present in the map under their simple class names; the casts do
    // not handle a missing entry.
    val dashCamZone = (curSettings[GmtOffset::class.simpleName] as GmtOffset).curValue
    val dashCamDst = (curSettings[DaylightOffset::class.simpleName] as DaylightOffset).curValue
    Logger.w("TIME", "syncTimeCfg - PHONE: ${phoneZone.value} ${phoneZoneDst.value}")
    Logger.w("TIME", "syncTimeCfg - DASHCAM: ${dashCamZone.value} ${dashCamDst.value}")
    // Writes only when either value differs; the whole settings map is sent back with the two
    // entries replaced.
    if (dashCamZone != phoneZone || dashCamDst != phoneZoneDst) {
      Logger.w("TIME", "syncTimeCfg - SAVE")
      curSettings[GmtOffset::class.simpleName!!] = GmtOffset(phoneZone)
      curSettings[DaylightOffset::class.simpleName!!] = DaylightOffset(phoneZoneDst)
      settingRepository.setSettingAllItem(curSettings.values)
    }
  }

  /**
   * Session connect used outside ACE mode: command channel, session token, app connect, client
   * info, data channel, then config, device, space and system reads, time sync and a switch to
   * Main. A null at any step stops the sequence. Only the first check posts ConnectionFail; the
   * rest post no ConnectionResult.
   */
  private suspend fun processConnectAction(dashCam: AcePairedDashCam) {
    val result = dashCamRepository.checkValidConnection()
    if (result == null) {
      postState(ConnectionResult(ConnectionFail))
      return
    }
    // A failed command channel returns without disconnecting, since no session exists yet.
    if (dashCamRepository.connectWifiCommand(result.ip, result.commandPort, 1) == null) {
      return
    }
    val token = dashCamRepository.startSession()
    if (token == null) {
      processDisconnectAction()
      return
    }
    dashCamRepository.setToken(token)
    if (dashCamRepository.appConnect(AUTO) == null) {
      processDisconnectAction()
      return
    }
    dashCamRepository.setConnectedDashCam(dashCam)
    if (dashCamRepository.setClientInfo(result.localIp) == null) {
      processDisconnectAction()
      return
    }
    if (dashCamRepository.connectWifiData(result.ip, result.dataPort, 1) == null) {
      processDisconnectAction()
      return
    }
    if (settingRepository.getCfg() == null) {
      processDisconnectAction()
      return
    }
    if (dashCamRepository.getDeviceInfo(false, BLE) == null) {
      processDisconnectAction()
      return
    }
    if (dashCamRepository.getGetSpaceInfo(false, BLE) == null) {
      processDisconnectAction()
      return
    }
    if (dashCamRepository.getDashCamSystemInfo(false, BLE) == null) {
      processDisconnectAction()
      return
    }
    if (dashCamRepository.setSyncTime(WIFI) == null) {
      processDisconnectAction()
      return
    }
    val mode = dashCamRepository.switchMode(Main, BLE)
    if (mode == null) {
      processDisconnectAction()
      return
    }
    dashCamRepository.setBleConnPhase(Connected)
    postState(ConnectionResult(ConnectionSuccess(dashCamRepository.requiredProvisioning(""), dashCamRepository.getConnectedDashCam()?.dashCamModel?.supportsLcd?.not() ?: true)))
    // The success state is already posted; a false mode result still falls through to a full
    // disconnect.
    if (mode) {
      return
    }
    processDisconnectAction()
  }

  /**
   * Default FAILURE covers every step without a dedicated result code.
   */
  private suspend fun processFailConnWifi(result: AceWifiResult = FAILURE) {
    postState(ConnectWifiState(result))
  }

  /**
   * Opens the Wi-Fi link over an existing connection. Car mode and a disabled Wi-Fi radio are
   * rejected first; then the dash cam is switched to AP mode and its network info fetched for the
   * phone to join. From session start on, each failure calls disconnectWifi before posting; a
   * missing local IP or a failed command channel only posts the failure.
   */
  private suspend fun processConnectWifiAction() {
    if (dashCamRepository.isCarMode()) {
      processFailConnWifi(CAR_MODE)
      return
    }
    if (dashCamRepository.isWifiEnabled().not()) {
      processFailConnWifi(WIFI_OFF)
      return
    }
    val switchAPMode = dashCamRepository.switchAPMode(AceSetWifiMode.AP)
    if (!switchAPMode) {
      Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.switchAPMode()" }
      processFailConnWifi()
      return
    }
    val wifiInfo = dashCamRepository.getWifiInfo()
    if (wifiInfo == null) {
      Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.getWifiInfo() | $wifiInfo" }
      processFailConnWifi()
      return
    }
    when (val connectWifiResult = dashCamRepository.connectWifi(wifiInfo)) {
      is AceWifiConnResult.Success -> {
        val localIP = dashCamRepository.getLocalIpAddress()
        if (localIP == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.localIP() | $localIP" }
          processFailConnWifi()
          return
        }
        val wifiCmdConnSuccess = dashCamRepository.connectWifiCommandNew()
        if (!wifiCmdConnSuccess) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.connectWifiCommand() | $wifiCmdConnSuccess" }
          processFailConnWifi()
          return
        }
        val token = dashCamRepository.startSession()
        if (token == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.startSession() | $token" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        dashCamRepository.setToken(token)
        val bleInit = dashCamRepository.appConnect(WIFI)
        if (bleInit == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.appConnect() | $bleInit" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        // The local IP is stored before setClientInfo, which must return exactly true; false and
        // null both fail.
        dashCamRepository.setLocalIP(localIP)
        val setClientInfoResult = dashCamRepository.setClientInfo(localIP)
        if (setClientInfoResult != true) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.setClientInfo() | $setClientInfoResult" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        val wifiDataConnSuccess = dashCamRepository.connectWifiDataNew()
        if (!wifiDataConnSuccess) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.connectWifiData() | $wifiDataConnSuccess" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        val getDeviceInfoResult = dashCamRepository.getDeviceInfo(false, WIFI)
        if (getDeviceInfoResult == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.getDeviceInfo() | $getDeviceInfoResult" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        val getSpaceInfoResult = dashCamRepository.getGetSpaceInfo(false, WIFI)
        if (getSpaceInfoResult == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.getGetSpaceInfo() | $getSpaceInfoResult" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        val getDashCamSystemInfoResult = dashCamRepository.getDashCamSystemInfo(false, WIFI)
        if (getDashCamSystemInfoResult == null) {
          Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.getDashCamSystemInfo() | $getDashCamSystemInfoResult" }
          dashCamRepository.disconnectWifi()
          processFailConnWifi()
          return
        }
        syncTimeCfg()
        // Only true continues; false and null tear the Wi-Fi link down.
        when (val syncTimeResult = dashCamRepository.setSyncTime(WIFI)) {
          true -> {
            // The previous switch mode is read, the cache cleared, and any mode other than Main
            // re-applied over Wi-Fi; if that re-apply returns anything but true, the connection
            // fails.
            val prevSwitchMode = dashCamRepository.getSwitchMode()
            dashCamRepository.clearSwitchMode()
            if (prevSwitchMode != Main && (dashCamRepository.switchMode(prevSwitchMode, WIFI) != true)) {
              Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.switchMode()" }
              dashCamRepository.disconnectWifi()
              processFailConnWifi()
              return
            }
          }
          else -> {
            Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.setSyncTime() | $syncTimeResult" }
            dashCamRepository.disconnectWifi()
            processFailConnWifi()
            return
          }
        }
        videoRepository.clearCache()
        // Marking the Wi-Fi phase Connected is what lets the init collector later see a Connected
        // to NotConnected drop and dispatch DisconnectWifiAction.
        dashCamRepository.setWifiConnPhase(Connected)
        postState(ConnectWifiState(SUCCESS))
      }
      // These branches only post a result; disconnectWifi is not called.
      AceWifiConnResult.CarMode -> {
        Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.connectWifi() | $connectWifiResult" }
        postState(ConnectWifiState(CAR_MODE))
      }
      AceWifiConnResult.Disabled -> {
        Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.connectWifi() | $connectWifiResult" }
        postState(ConnectWifiState(WIFI_OFF))
      }
      else -> {
        Logger.e(TAG) { "processConnectWifiAction - Connection Fail: dashCamRepository.connectWifi() | $connectWifiResult" }
        postState(ConnectWifiState(FAILURE))
      }
    }
  }

  /**
   * Always reports true; the Wi-Fi state is cleared along with the cached switch mode, while the
   * BLE side is left as it is.
   */
  private suspend fun processDisconnectWifiAction() {
    dashCamRepository.disconnectWifi()
    dashCamRepository.clearSwitchMode()
    postState(DisconnectWifiState(true))
  }

  /**
   * Only marks the phase Canceling, and only while a connect is in progress; the BLE connect flow
   * reads that phase after scanning or connecting to report CancelConnection instead of a failure.
   */
  private fun processCancelConnectionAction() {
    Logger.w("BleCancel") { "processCancelConnectionAction - ${dashCamRepository.blePhase.value.isConnecting()} ${dashCamRepository.blePhase.value.name}" }
    if (dashCamRepository.blePhase.value.isConnecting()) {
      dashCamRepository.setBleConnPhase(Canceling)
    }
  }

  /**
   * Same three guards as the bonded connect, plus a non-empty registered list; the stored
   * selection is then connected with registerScenario false, so the device is scanned before
   * connecting.
   */
  @SuppressLint("MissingPermission")
  private suspend fun processConnectSelectedDashCamAction() {
    if (dashCamRepository.blePhase.value == Disconnecting) {
      Logger.e(TAG) { "processConnectSelectedDashCamAction - Connection Fail: Disconnecting" }
      postState(ConnectionResult(ConnectionFail))
      return
    }
    if (dashCamRepository.btEnabled().not()) {
      postState(ConnectionResult(BtOff))
      return
    }
    if (dashCamRepository.isConnectedBle()) {
      postState(ConnectionResult(AlreadyConnected))
      return
    }
    val dashCams = dashCamRepository.getRegisteredCamList()
    if (dashCams.isEmpty()) {
      postState(ConnectionResult(NoDashCamRegistered))
      return
    }
    val second = dashCamRepository.getSelectedDashCam().second
    if (second != null) {
      dispatch(ConnectBondedDashCamAction(second, false))
    } else {
      postState(ConnectionResult(NotFoundDashCam))
    }
  }

  /**
   * Builds the list state for the selection screen; the selection is a pair of index and dash cam
   * taken from the repository.
   */
  @SuppressLint("MissingPermission")
  private suspend fun processGetDashCamListAction() {
    // Bluetooth off is reported only on the first request
    if (!dashCamRepository.btEnabled() && bluetoothFlag == 0) {
      bluetoothFlag++
      postState(GetDashCamListState(AceGetDashCamListStateResult.BtOff))
      return
    }
    val dashCams: List<AcePairedDashCam>
    val selected: Pair<Int, AcePairedDashCam?>
    // On Android 12 (API 31) and later without BLUETOOTH_CONNECT granted, the repository's
    // "NoRegistered" list and selection are used; earlier versions always get the registered list.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      if (ActivityCompat.checkSelfPermission(
          context,
          Manifest.permission.BLUETOOTH_CONNECT,
        ) != PackageManager.PERMISSION_GRANTED
      ) {
        dashCams = dashCamRepository.getNoRegisteredCamList()
        selected = dashCamRepository.getNoSelectedDashCam()
      } else {
        dashCams = dashCamRepository.getRegisteredCamList()
        selected = dashCamRepository.getSelectedDashCam()
      }
    } else {
      dashCams = dashCamRepository.getRegisteredCamList()
      selected = dashCamRepository.getSelectedDashCam()
    }
    val dashCamViewIdx = dashCamRepository.getSelectedViewPagerIdx()

    // The selected pair is split into index and dash cam, alongside the stored view pager index.
    val connectionStateData = AceGetDashCamListStateResult.Data(
      dashCamList = dashCams,
      selectedIdx = selected.first,
      selectedDashCam = selected.second,
      selectedViewPagerIdx = dashCamViewIdx,
    )
    postState(GetDashCamListState(connectionStateData))
  }

  /**
   * Null fields leave the repository untouched, and one action can set both the index and the dash
   * cam.
   */
  private fun processSelectDashCamAction(action: SelectDashCamAction) {
    if (action.idx != null) {
      dashCamRepository.setSelectedDashCamIdx(action.idx)
    }
    if (action.dashCam != null) {
      dashCamRepository.setSelectedDashCam(action.dashCam)
    }
  }

  private suspend fun processDeleteUnknownModelsAction(action: DeleteUnknownModelsAction) {
    // Deletes addresses one at a time in list order and posts once at the end; an empty list posts
    // at once.
    action.addressList.forEach { dashCamRepository.deleteDevice(it) }
    postState(DeleteUnknownDevicesState)
  }

  /**
   * A null index is ignored, so the stored view pager position keeps its value.
   */
  private fun processSelectViewPagerIdxAction(action: SelectViewPagerIdxAction) {
    if (action.idx != null) {
      dashCamRepository.setSelectedViewPagerIdx(action.idx)
    }
  }
}
