/*
 * Defines a closed set of immutable state values, each holding the result of one dash cam
 * device-info query or command. Query states carry their data as fields, and set, delete and
 * provisioning states carry only a Boolean outcome.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.AceEtcInfo
import com.torvatec.ace3.core.domain.entity.AcePairedDashCam
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.SpaceInfo

/**
 * Because the class is sealed, a when over AceDeviceInfoState can cover every subclass without an
 * else branch, and data-class equality compares payloads rather than references.
 */
sealed class AceDeviceInfoState: AceState {
    /**
     * pairedDashCam has no default, so callers must pass it explicitly even when it is null, while
     * dashCamModel may be omitted.
     */
    data class AceGetDashCamInfoState(val dashCamModel: DashCamModel? = null, val pairedDashCam: AcePairedDashCam?): AceDeviceInfoState()

    data class GetDeviceInfoState(val dashCamModel: DashCamModel? = null, val deviceInfo: DeviceInfo? = null): AceDeviceInfoState()

    data class GetSystemInfoState(val systemInfo: DashCamSystemInfo?= null): AceDeviceInfoState()

    data class AceGetDashCamModelState(val dashCamModel: DashCamModel? = null): AceDeviceInfoState()

    data class GetSpaceInfoState(val spaceInfo: SpaceInfo?): AceDeviceInfoState()

    data class GetParkingEventState(val parkingEventInfo: AceParkingEventInfo?): AceDeviceInfoState()

    /**
     * Unlike most query states here, the operation mode is non-null and must always be supplied.
     */
    data class GetOperationModeState(val state: AceOperationMode): AceDeviceInfoState()

    data class GetDashCamNicknameState(val dashCamNickname: String?): AceDeviceInfoState()

    data class GetDashcamBluetoothState(val bluetoothName: String): AceDeviceInfoState()

    /**
     * Only success or failure is reported, with no error detail.
     */
    data class SetDashcamBluetoothNameState(val isSuccess: Boolean): AceDeviceInfoState()

    data class GetDashCamWifiSSIDState(val ssid: String): AceDeviceInfoState()

    data class GetDashCamEtcState(val state: AceEtcInfo): AceDeviceInfoState()

    data class DeleteDeviceState( val isSuccess: Boolean ): AceDeviceInfoState()

    data class SetProvisioningState( val isSuccess: Boolean ): AceDeviceInfoState()

    /**
     * All three strings are non-null and required, so an unknown value still needs some string.
     */
    data class GetLastDeviceInfoState( val micom: String, val serial: String, val firmware: String ): AceDeviceInfoState()

    data class GetModelNameState( val modelName: String ): AceDeviceInfoState()
}
