/*
 * Defines the closed set of device-information requests a view model can receive, with each
 * subtype carrying only the arguments its request needs. Every subtype passes a job descriptor up
 * to AceAction, and all use AceJob.DEFAULT except GetParkingEventAction.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceDeviceInfoAction(aceJob : AceJob = AceJob.DEFAULT) : AceAction(aceJob) {
    object GetDashCamInfoAction : AceDeviceInfoAction()
    object GetDeviceInfoAction : AceDeviceInfoAction()
    object GetSystemInfoAction : AceDeviceInfoAction()
    /**
     * addr defaults to an empty string, so this action can be created without an address.
     */
    data class GetDashCamModelAction(val addr : String = "") : AceDeviceInfoAction()
    object GetSpaceAction : AceDeviceInfoAction()
    /**
     * Uses a custom job keyed by this action's own name instead of the default job.
     */
    object GetParkingEventAction : AceDeviceInfoAction(AceJob.CUSTOM("GetParkingEventAction"))
    object CloseParkingEventAction : AceDeviceInfoAction()
    object GetOperationModeAction : AceDeviceInfoAction()
    object SubscribeOperationModeAction : AceDeviceInfoAction()
    object UnsubscribeOperationModeAction : AceDeviceInfoAction()
    data class GetDashCamNickNameAction(val addr : String) : AceDeviceInfoAction()
    class SetDashCamNickNameAction(val addr : String, val nickname : String) : AceDeviceInfoAction()
    object GetDashcamBluetoothNameAction : AceDeviceInfoAction()
    class SetDashcamBluetoothNameAction(val name : String) : AceDeviceInfoAction()
    class DeleteDeviceAction(val addr : String) : AceDeviceInfoAction()
    object GetDashCamWifiSSIDAction : AceDeviceInfoAction()
    object GetDashCamEtcAction : AceDeviceInfoAction()
    object SetProvisioningAction : AceDeviceInfoAction()
    object GetLastDeviceInfoAction : AceDeviceInfoAction()
    object GetModelNameAction : AceDeviceInfoAction()
}
