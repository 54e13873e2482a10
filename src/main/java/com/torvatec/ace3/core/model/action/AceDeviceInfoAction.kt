/*
 * Models device-information requests as a sealed family of AceAction subtypes, each passing an
 * AceJob to the base constructor. Parameterless requests are singleton objects, and requests
 * needing an address, nickname or name carry it as properties, so a when over them can be
 * exhaustive.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceDeviceInfoAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {
    object GetDeviceInfoAction : AceDeviceInfoAction()
    object GetLastDeviceInfoAction : AceDeviceInfoAction()
    object GetModelNameAction : AceDeviceInfoAction()

    data class GetDashCamModelAction(val addr: String = "") : AceDeviceInfoAction()
    object GetDashCamInfoAction : AceDeviceInfoAction()
    data class GetDashCamNickNameAction(val addr: String) : AceDeviceInfoAction()
    /**
     * Unlike its siblings this is a plain class, so two instances with equal addr and nickname are
     * not equal and get no generated copy or toString.
     */
    class SetDashCamNickNameAction(val addr: String, val nickname: String) : AceDeviceInfoAction()
    object GetSpaceAction : AceDeviceInfoAction()
    object GetDashCamWifiSSIDAction : AceDeviceInfoAction()
    object GetDashCamEtcAction : AceDeviceInfoAction()
    data class DeleteDeviceAction(val addr: String) : AceDeviceInfoAction()

    object SetProvisioningAction : AceDeviceInfoAction()
    data class SetDashcamBluetoothNameAction(val name: String) : AceDeviceInfoAction()
    object GetDashcamBluetoothNameAction : AceDeviceInfoAction()
    object GetOperationModeAction : AceDeviceInfoAction()
    object SubscribeOperationModeAction : AceDeviceInfoAction()
    object UnsubscribeOperationModeAction : AceDeviceInfoAction()

    object GetSystemInfoAction : AceDeviceInfoAction()
    /**
     * Only this subtype overrides the default job, passing an AceJob.CUSTOM named after itself.
     */
    object GetParkingEventAction : AceDeviceInfoAction(
        AceJob.CUSTOM("GetParkingEventAction")
    )

    object CloseParkingEventAction : AceDeviceInfoAction()
}
