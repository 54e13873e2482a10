package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.ResetGpsCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceGpsRepository
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * A ViewModel responsible for managing GPS information retrieval and actions.
 *
 * @property di Dependency injection instance to provide necessary dependencies.
 */
class AceGpsInfoViewModel(override val di: DI) : AceViewModel<AceGpsInfoAction, AceGpsInfoState, AceEffect>(di) {
    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val gpsRepository: AceGpsRepository by di.instance()

    /**
     * Process the given action and execute the corresponding operation.
     *
     * @param action The action to be processed.
     */
    override suspend fun processAction(action: AceGpsInfoAction) {
        if (action is AceGpsInfoAction.GetGpsInfoAction) {
            processGetGpsInfoAction()
        } else if (action is AceGpsInfoAction.ResetGpsAction) {
            processResetGpsInfoAction()
        }
    }

    /**
     * Processes the GetGpsInfoAction to retrieve GPS information.
     */
    private suspend fun processGetGpsInfoAction() {
        // The request is stamped with the current wall-clock time. A null result posts no state,
        // so observers keep whatever state they last received.
        val gpsInfo = gpsRepository.getGPSInfo(
            System.currentTimeMillis()
        ) ?: return


        postState(AceGpsInfoState.GetGpsInfoState(gpsInfo))
    }

    /**
     * Processes the ResetGpsInfoAction to reset GPS information.
     */
    private suspend fun processResetGpsInfoAction() {
        // This is resolved from di on each reset instead of being held as a property like the
        // repositories.
        val resetGpsCommand: ResetGpsCommand by di.instance()
        // The reset always goes over BLE. Both outcomes post a ResetGpsState, so the screen gets a
        // true or false answer either way.
        when (val r = resetGpsCommand.execute(AceConnType.BLE)) {
            is CommonResult.Failure -> {
                val errorMessage = r.message
                val errorCause = r.cause
                postState(AceGpsInfoState.ResetGpsState(false))
            }

            is CommonResult.Success -> {
                val successValue = r.value
                postState(AceGpsInfoState.ResetGpsState(true))

            }
        }
    }

}
