/*
 * Turns firmware-update actions into posted states by querying the connected dash cam, the setting
 * store and the firmware-update repository. The version handlers each look up, in order, the
 * connected camera, the package for its model, the camera's current firmware version from
 * settings, and the package's version from its source file. Any missing link posts an empty or
 * failed state and returns. The update handler first checks BLE and Wi-Fi, then finds the camera
 * and package, uploads with progress callbacks, and starts the update only after the upload
 * succeeds.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceFwUpUploadCB
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.domain.entity.Version
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.trimZeros
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI
import org.kodein.di.instance

class AceFwUpViewModel(override val di: DI) : AceViewModel<AceFwUpVMAction, AceFwUpVMState, AceEffect>(di) {

    /**
     * These are resolved from the container passed as di, so each repository must be bound there.
     */
    private val dashCamRepository:AceDashCamRepository by di.instance()
    private val settingRepository:AceSettingRepository by di.instance()
    private val fwUpRepository:AceFwUpRepository by di.instance()

    /**
     * Reads the Version setting item and strips zeros with trimZeros. It returns null when the
     * item, its current value or the inner value is missing, and callers treat null as an unknown
     * camera version.
     */
    private suspend fun getBBFwVersion() : String?{
        val version = settingRepository.getSettingItem(Version::class)
        val value = version?.curValue?.value?.trimZeros()

        Logger.w("FWUP", "getDashCamFWVersion - Version curValue: $value")
        return value
    }

    /**
     * Each action maps to one private handler, and each handler reports its outcome only through
     * postState, not a return value.
     */
    override suspend fun processAction(action: AceFwUpVMAction) {
        // exhaustive makes this when an expression, so adding a new action type without a
        // branch fails to compile.
        when(action) {
            is AceFwUpVMAction.FwVersionCheckAction ->
                processFwCheckAction(action.fwUpInfo)
            is AceFwUpVMAction.FwUpdateAction ->
                processFwUpdateAction(action.fwUpInfo)
            is AceFwUpVMAction.FwSetCancelFlagAction ->
                processFwCheckedFlagAction(action.checked)
            is AceFwUpVMAction.FwGetVersionAction ->
                processFwGetVersionAction(action.fwUpInfo)
            is AceFwUpVMAction.FwGetCheckAutoAction ->
                processFwCheckAutoAction()
        }.exhaustive
    }

    /**
     * Posts FwGetVersionState(camera version, package version). Both fields are empty strings when
     * the camera, package or camera version is missing. Only the second field is empty when the
     * package file yields no version, so the installed version can still be shown.
     */
    private suspend fun processFwGetVersionAction(fwUpInfo: AceFwUpInfo) {
        val dashCam = dashCamRepository.getConnectedDashCam()
        if(dashCam == null) {
            Logger.e("FWUP", "DashCam is not connected.")
            postState(AceFwUpVMState.FwGetVersionState("", ""))
            return
        }

        val fwUpPkg = fwUpRepository.getFwPkg(dashCam.dashCamModel, fwUpInfo)
        if(fwUpPkg == null) {
            Logger.e("FWUP", "fwUpPkg is not found.")
            postState(AceFwUpVMState.FwGetVersionState("", ""))
            return
        }

        val bbFwVersion = getBBFwVersion()
        if(bbFwVersion == null) {
            Logger.e("FWUP", "bbFwVersion is not found.")
            postState(AceFwUpVMState.FwGetVersionState("", ""))
            return
        }

        val fwVersion = fwUpRepository.getFirmwareVersion(fwUpInfo.firmwarePath, fwUpPkg.version.srcFileName)
        if(fwVersion == null){
            Logger.e("FWUP", "fwVersion is not found.")
            postState(AceFwUpVMState.FwGetVersionState(bbFwVersion, ""))
            return
        }

        postState(AceFwUpVMState.FwGetVersionState(bbFwVersion, fwVersion))
    }

    /**
     * Forwards the flag to the repository and posts the Boolean it returns unchanged.
     */
    private suspend fun processFwCheckedFlagAction(checkedFlag: Boolean) {
        val result = fwUpRepository.setCheckedCancelFlag(checkedFlag)
        postState(AceFwUpVMState.FwSetCancelFlagState(result))
    }

    /**
     * Posts whether the camera repository reports car mode.
     */
    private suspend fun processFwCheckAutoAction() {
        val isCarMode = dashCamRepository.isCarMode()
        postState(AceFwUpVMState.FwGetCheckAutoState(isCarMode))
    }

    /**
     * Follows the same lookup chain as processFwGetVersionAction, but every missing link becomes
     * FwVersionCheckState(false). Only when both versions are known does versionCheck decide the
     * result.
     */
    private suspend fun processFwCheckAction(fwUpInfo : AceFwUpInfo) {
        val dashCam = dashCamRepository.getConnectedDashCam()
        if(dashCam == null) {
            Logger.e("FWUP", "DashCam is not connected.")
            postState(AceFwUpVMState.FwVersionCheckState(false))
            return
        }

        val fwUpPkg = fwUpRepository.getFwPkg(dashCam.dashCamModel, fwUpInfo)
        if(fwUpPkg == null) {
            Logger.e("FWUP", "fwUpPkg is not found.")
            postState(AceFwUpVMState.FwVersionCheckState(false))
            return
        }

        val bbFwVersion = getBBFwVersion()
        if(bbFwVersion == null) {
            Logger.e("FWUP", "bbFwVersion is not found.")
            postState(AceFwUpVMState.FwVersionCheckState(false))
            return
        }

        val fwVersion = fwUpRepository.getFirmwareVersion(fwUpInfo.firmwarePath, fwUpPkg.version.srcFileName)
        if(fwVersion == null){
            Logger.e("FWUP", "fwVersion is not found.")
            postState(AceFwUpVMState.FwVersionCheckState(false))
            return
        }

        val result = fwUpRepository.versionCheck(bbFwVersion, fwVersion)
        Logger.w("FWUP", "processFwCheckAction - result: $result")
        postState(AceFwUpVMState.FwVersionCheckState(result))
    }

    private suspend fun processFwUpdateAction(fwUpInfo: AceFwUpInfo) {
        // The connection phase must report connected and the BLE link must be up. Failing this
        // posts BleNotConnected rather than the generic Failed used further down, so the cause can
        // be shown separately.
        if(!(dashCamRepository.connectionPhase.value.isConnected() && dashCamRepository.isConnectedBle())) {
            Logger.e("FWUP", "DashCam is not ble connected.")
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.BleNotConnected))
            return
        }

        // This runs after the BLE check, so a camera with neither link reports BleNotConnected,
        // not WifiNotConnected.
        if(!dashCamRepository.connectionPhase.value.isAvailableWifi()) {
            Logger.e("FWUP", "DashCam is not wifi connected.")
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.WifiNotConnected))
            return
        }

        val dashCam = dashCamRepository.getConnectedDashCam()
        if(dashCam == null) {
            Logger.e("FWUP", "DashCam is not connected.")
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Failed))
            return
        }

        val fwUpPkg = fwUpRepository.getFwPkg(dashCam.dashCamModel, fwUpInfo)
        if(fwUpPkg == null) {
            Logger.e("FWUP", "fwUpPkg is not found.")
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Failed))
            return
        }

        // start update
        postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Idle))

        // Idle has just been posted, so any Uploading(progress) states arrive after it. onUpload
        // is a plain function, so it posts through postStateSwitchSuspend rather than postState.
        val uploadResult = fwUpRepository.uploadFw(fwUpInfo.firmwarePath, fwUpPkg, object : AceFwUpUploadCB{
            override fun onUpload(progress: Int) {
                postStateSwitchSuspend(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Uploading(progress)))
            }
        })

        // A false upload result stops here, so updateFw runs only after uploadFw returns true.
        if(!uploadResult) {
            Logger.e("FWUP", "uploadResult is false.")
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Failed))
            return
        }

        // updateFw takes no arguments, and its Boolean alone selects Failed or Completed as the
        // final state.
        val updateResult = fwUpRepository.updateFw()
        Logger.w("FWUP", "updateResult is $updateResult.")

        if(!updateResult) {
            postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Failed))
            return
        }

        postState(AceFwUpVMState.FwUpdateState(AceFwUpStatusResult.Completed))
    }

}
