/*
 * Turns each AceDeviceInfoAction into one or more repository calls and reports the outcome by
 * posting an AceDeviceInfoState; most handlers post exactly one state. processAction is the single
 * entry point: it routes each action to a private suspend handler, and some handlers re-dispatch a
 * follow-up action to refresh what they just changed. Operation-mode changes are pushed from the
 * dash cam repository's flow, but only while subscribedOperationMode is true, and the Subscribe
 * and Unsubscribe actions toggle that flag. Parking events are filtered against a timestamp kept
 * in the common repository, so an event stays hidden once it has been closed.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetBTNameCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiModeCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AppConnectCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.common.AceCommonRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.di.RepoMode
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.ParkingImpactMode
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.instanceOrNull

/**
 * The three repositories are Kodein delegated properties, so each is resolved from di the first
 * time it is used rather than at construction.
 */
class AceDeviceInfoViewModel(override val di: DI) :
    AceViewModel<AceDeviceInfoAction, AceDeviceInfoState, AceDeviceInfoEffect>(di) {

    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val cfgRepository: AceSettingRepository by di.instance()
    private val commonRepository: AceCommonRepository by di.instance()

    init {
        viewModelScope.launch {
            // The collector runs for the lifetime of viewModelScope, but each emission is
            // forwarded only while the flag is set. Emissions that arrive before
            // SubscribeOperationModeAction, or after UnsubscribeOperationModeAction, are dropped
            // rather than queued.
            dashCamRepository.operationMode.collect {
                if(subscribedOperationMode)
                    processGetOperationModeAction()
            }
        }
        viewModelScope.launch {
            dashCamRepository.notificationFlow.collect { }
        }
    }

    /**
     * Written by processAction and read by the init collector. It starts false, so nothing is
     * pushed until a subscriber asks.
     */
    internal var subscribedOperationMode = false

    /**
     * Reads the flow's current value instead of taking the emitted one, so the same method serves
     * both the collector and an explicit GetOperationModeAction.
     */
    private suspend fun processGetOperationModeAction() {
        postState(AceDeviceInfoState.GetOperationModeState(dashCamRepository.operationMode.value))
    }

    /**
     * Posts the mode the caller supplies without reading the repository.
     */
    internal suspend fun processGetOperationModeAction(mode: AceOperationMode) {
        postState(AceDeviceInfoState.GetOperationModeState(mode))
    }

    override suspend fun processAction(action: AceDeviceInfoAction) {
        when (action) {
            is AceDeviceInfoAction.GetDashCamInfoAction -> processGetDashCamInfoAction()

            is AceDeviceInfoAction.GetDeviceInfoAction -> processGetDeviceInfoAction()

            is AceDeviceInfoAction.GetSystemInfoAction -> processGetSystemInfoAction()

            is AceDeviceInfoAction.GetDashCamModelAction -> processGetDashCamModelAction(action)

            AceDeviceInfoAction.GetSpaceAction -> processGetSpaceAction()

            AceDeviceInfoAction.GetParkingEventAction -> processGetParkingEventAction()

            AceDeviceInfoAction.CloseParkingEventAction -> processCloseParkingEventAction()

            AceDeviceInfoAction.GetOperationModeAction -> processGetOperationModeAction()

            // The flag is set before dispatching so that later changes are forwarded. The dispatch
            // posts the current mode right away instead of waiting for the next change.
            AceDeviceInfoAction.SubscribeOperationModeAction -> {
                subscribedOperationMode = true
                dispatch(AceDeviceInfoAction.GetOperationModeAction)
            }

            AceDeviceInfoAction.UnsubscribeOperationModeAction -> {
                // Only stops future pushes; a state that was already posted stays as the latest
                // one.
                subscribedOperationMode = false
            }

            is AceDeviceInfoAction.GetDashCamNickNameAction -> processGetDashCamNicknameAction(action.addr)

            is AceDeviceInfoAction.SetDashCamNickNameAction -> processSetDashCamNicknameAction(action)

            AceDeviceInfoAction.GetDashcamBluetoothNameAction -> processGetDashcamBluetooth()

            is AceDeviceInfoAction.SetDashcamBluetoothNameAction -> processSetDashcamBluetooth(action)

            is AceDeviceInfoAction.DeleteDeviceAction -> processDeleteDeviceAction(action)

            is AceDeviceInfoAction.GetDashCamWifiSSIDAction -> processGetDashCamWifiSSIDAction()

            AceDeviceInfoAction.GetDashCamEtcAction -> processGetEtcAction()

            AceDeviceInfoAction.SetProvisioningAction -> processSetProvisioningAction()

            AceDeviceInfoAction.GetLastDeviceInfoAction -> processGetLastDeviceInfoAction()

            AceDeviceInfoAction.GetModelNameAction -> processGetModelNameAction()
        }.exhaustive
    }

    private suspend fun processGetSystemInfoAction() {
        val systemInfo = dashCamRepository.getDashCamSystemInfo(useCache = true, connType = AceConnType.AUTO)
        postState(AceDeviceInfoState.GetSystemInfoState(systemInfo))
        return
    }

    private suspend fun processGetSpaceAction() {
        // Unlike the system and device info requests, this one passes useCache = false, so every
        // call asks for fresh space info.
        val spaceInfo = dashCamRepository.getGetSpaceInfo(useCache = false, connType = AceConnType.AUTO)
        postState(AceDeviceInfoState.GetSpaceInfoState(spaceInfo))
        return
    }

    private suspend fun processGetDashCamModelAction(action: AceDeviceInfoAction.GetDashCamModelAction) {
        val connInfo = dashCamRepository.getConnectionInfo()
        // A missing connection info still produces a state, with a null model, so the observer
        // always gets an answer.
        connInfo?.let {
            val model = DashCamModel.getModel(it)
            postState(AceDeviceInfoState.AceGetDashCamModelState(model))
        } ?: postState(AceDeviceInfoState.AceGetDashCamModelState(null))
    }

    private suspend fun processGetDashCamInfoAction() {
        // When not connected, both model and dash cam are posted as null, and the repository is
        // not queried for either.
        if(dashCamRepository.connectionPhase.value.isConnected()) {
            val dashCam = dashCamRepository.getConnectedDashCam()
            val connInfo = dashCamRepository.getConnectionInfo()
            val model = connInfo?.let { ci ->
                DashCamModel.getModel(ci)
            }
            postState(AceDeviceInfoState.AceGetDashCamInfoState(model, dashCam))
        } else {
            postState(AceDeviceInfoState.AceGetDashCamInfoState(null, null))
        }
    }

    private suspend fun processGetDeviceInfoAction() {
        // Without a connection only the stored model of the paired dash cam is known.
        if(!dashCamRepository.connectionPhase.value.isConnected()) {
            val dev = dashCamRepository.getConnectedOrSelectedDashCam()
            postState(AceDeviceInfoState.GetDeviceInfoState(dev?.dashCamModel, null))
            return
        }

        val connInfo = dashCamRepository.getConnectionInfo()
        val model = connInfo?.let { DashCamModel.getModel(it) }
        // The model comes from the live connection info, while deviceInfo may be served from the
        // repository cache.
        val deviceInfo = dashCamRepository.getDeviceInfo(useCache = true, connType = AceConnType.AUTO)
        postState(AceDeviceInfoState.GetDeviceInfoState(model, deviceInfo))
    }

    private suspend fun processGetDashCamNicknameAction(addr: String){
        val connInfo = dashCamRepository.getConnectionInfo()
        connInfo?.let {
            val deviceInfo = DashCamModel.getModel(it)
            // A null nickName falls back to the model's displayName. With no connection info at
            // all, an empty string is posted.
            postState(AceDeviceInfoState.GetDashCamNicknameState(connInfo.nickName ?: deviceInfo.displayName))
        } ?: postState(AceDeviceInfoState.GetDashCamNicknameState(""))
    }

    private suspend fun testBleCommand(nickName: String) {
        Logger.w("TEST_BT") { "TEST_BLE_COMMAND start" }
        // Format "<command>_<repeat count>"
        val cmdToken = nickName.split("_").getOrNull(0)
        val countToken = nickName.split("_").getOrNull(1)

        val i = cmdToken?.toIntOrNull()
        val j = countToken?.toIntOrNull() ?: 10

        var asc: CommandSender? = null

        when(i) {
            0 -> {asc = di.direct.instance<GetDeviceInfoCommand>()}
            1 -> {asc = di.direct.instance<GetSystemInfoCommand>()}
            2 -> {
                asc = di.direct.instance<AceSetWifiModeCommandBle>().apply {
                    mode = AceSetWifiMode.AP
                }
            }
            3 -> {asc = di.direct.instance<AppConnectCommand>()}
        }


        if(asc==null) {
            Logger.w("TEST_BT") { "TEST_BLE_COMMAND end" }
            return
        }

        repeat(j) {
            if (dashCamRepository.isConnectedBle()) {
                asc.execute(AceConnType.BLE)
                delay(500)
            }
        }
        Logger.w("TEST_BT") { "TEST_BLE_COMMAND end" }
    }

    private suspend fun processSetDashCamNicknameAction(action: AceDeviceInfoAction.SetDashCamNickNameAction){
        // Returns without posting anything when no dash cam is connected or selected. setNickName
        // does not take the device, so the repository picks the target itself; the get handler
        // then reposts the stored name.
        val dashCamDevice = dashCamRepository.getConnectedOrSelectedDashCam() ?: return

        dashCamRepository.setNickName(action.nickname)
        processGetDashCamNicknameAction(action.addr)
    }

    private suspend fun processGetDashcamBluetooth(){
        val dashCamDevice = dashCamRepository.getConnectedOrSelectedDashCam()
        // Yields an empty string when there is no device, no Bluetooth device or no name;
        // otherwise the name is upper-cased.
        val name = dashCamDevice?.bluetoothDevice?.name?.uppercase()?:""

        postState(AceDeviceInfoState.GetDashcamBluetoothState(name))
    }

    private suspend fun processSetDashcamBluetooth(action: AceDeviceInfoAction.SetDashcamBluetoothNameAction){
        // The command is resolved from di on each call and sent over BLE. Any result other than
        // CommonResult.Success is reported as false.
        val setBTNameCommand: AceSetBTNameCommand by di.instance()
        setBTNameCommand.btName = action.name
        val result = setBTNameCommand.execute(AceConnType.BLE)

        postState(AceDeviceInfoState.SetDashcamBluetoothNameState(result is CommonResult.Success))
    }

    private suspend fun processGetParkingEventAction(){
        val demoParkingEvt: AceParkingEventInfo? by di.instanceOrNull(tag = DEMO_PARKING_INFO)
        // When nothing is bound under this tag, repoMode is null, which counts as not ACE.
        val repoMode: RepoMode? by di.instanceOrNull(tag = "NO_DASH_CAM")

        // A missing event is replaced by a default AceParkingEventInfo, so later steps never
        // handle null.
        val evtInfo = dashCamRepository.getParkingEventInfo(useCache = true) ?: AceParkingEventInfo()
        // Outside ACE mode, the event is posted as read, skipping the BLE, timestamp and
        // impact-mode steps below.
        if (repoMode != RepoMode.ACE) {
            postState(AceDeviceInfoState.GetParkingEventState(evtInfo))
            return
        }

        // In ACE mode an event is only shown while BLE is connected; otherwise an empty event is
        // posted.
        if(!dashCamRepository.isConnectedBle()) {
            postState(AceDeviceInfoState.GetParkingEventState(AceParkingEventInfo()))
            return
        }

        // The stored timestamp is written by processCloseParkingEventAction. If it equals the
        // current event's timestamp, that event was dismissed.
        val lastTs = commonRepository.getLastParkingEventTimestamp()
        val evtTs = evtInfo.timestamp
        Logger.w("PARKING") { "LAST_PRK_EVT $lastTs<$evtTs>" }
        if (lastTs == evtTs) { // Event was already closed
            postState(AceDeviceInfoState.GetParkingEventState(AceParkingEventInfo()))
            return
        }

        // The cast throws if the setting repository returns a different item type for
        // ParkingImpactMode.
        val pim = (cfgRepository.getSettingItem(ParkingImpactMode::class) as ParkingImpactMode).curValue
        // Every impact mode except VGShock turns isRadarEnabled on; for example, VGShock gives
        // false and any other value gives true.
        val isImpactDetect = pim != AceSettingValue.VParkingImpact.VGShock
        val ei = evtInfo.copy(isRadarEnabled = isImpactDetect)
        Logger.w("PARKING") { "PARKING_EVENT_DEMO $ei" }
        postState(AceDeviceInfoState.GetParkingEventState(ei))
    }

    private suspend fun processCloseParkingEventAction(){
        // The event is re-read from cache, and a missing event stores 0L. Saving the timestamp
        // before closing is what makes the next GetParkingEventAction see a match and post an
        // empty event.
        val evtTs = dashCamRepository.getParkingEventInfo(true)?.timestamp ?: 0L
        Logger.w("PARKING") { "LAST_PRK_EVT_ON_CLOSE $evtTs" }
        commonRepository.setLastParkingEventTimestamp(evtTs)
        dashCamRepository.closeParkingEvent()
        // Re-dispatching refreshes the observer, which then receives the empty event.
        dispatch(AceDeviceInfoAction.GetParkingEventAction)
    }

    private suspend fun processDeleteDeviceAction(action: AceDeviceInfoAction.DeleteDeviceAction){
        // The record is deleted before disconnecting. The state reports true in every case,
        // because neither call's outcome is checked.
        dashCamRepository.deleteDevice(action.addr)
        dashCamRepository.disconnectDashCam()

        postState(AceDeviceInfoState.DeleteDeviceState(true))
    }

    private suspend fun processGetDashCamWifiSSIDAction() {
        val wifiSsidInfo = dashCamRepository.getWifiInfo()
        // A null Wi-Fi info is reported as an empty SSID.
        postState(AceDeviceInfoState.GetDashCamWifiSSIDState(wifiSsidInfo?.ssid ?: ""))
    }

    private suspend fun processGetEtcAction() {
        val etcInfo = dashCamRepository.getEtcInfo()
        // Posts only when etcInfo is non-null. A null result posts no state at all, so the
        // observer receives nothing for this action.
        etcInfo?.also {
            postState(AceDeviceInfoState.GetDashCamEtcState(etcInfo))
            return
        }
    }

    private suspend fun processSetProvisioningAction() {
        // The repository's result is passed through to the state unchanged.
        val result = dashCamRepository.setProvisioningFlag()
        postState(AceDeviceInfoState.SetProvisioningState(result))
    }

    private suspend fun processGetLastDeviceInfoAction() {
        val connDev = dashCamRepository.getConnectedOrSelectedDashCam()
        if(connDev == null) {
            // With no device connected or selected, all three fields are posted empty.
            postState(AceDeviceInfoState.GetLastDeviceInfoState("", "", ""))
            return
        }
        // The stored last-device info is keyed by the Bluetooth address, with an empty key when
        // there is no Bluetooth device.
        val pref = connDev.bluetoothDevice?.address ?: ""

        // This local di shadows the class's di property for the rest of the method. A missing
        // record, or a missing field in it, becomes an empty string.
        val di = commonRepository.getLastDeviceInfo(pref)
        val micomVer = di?.micomVer ?: ""
        val serialNumber = di?.serialNum ?: ""
        val ver = di?.firmVer ?: ""
        postState(AceDeviceInfoState.GetLastDeviceInfoState(micomVer, serialNumber, ver))
    }

    private suspend fun processGetModelNameAction() {
        val connInfo = dashCamRepository.getConnectionInfo()
        // No connection info gives an empty model name.
        postState(AceDeviceInfoState.GetModelNameState(connInfo?.modelName ?: ""))
    }

    private fun checkReg() {}

    companion object {
        const val DEMO_PARKING_INFO = "DemoParkingInfo"
    }
}
