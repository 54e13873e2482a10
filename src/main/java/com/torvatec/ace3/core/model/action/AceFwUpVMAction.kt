/*
 * Upgrade steps sent to the firmware-upgrade view model are sealed action values, and every one of
 * them runs under the default job.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob
import com.torvatec.ace3.core.viewmodel.AceFwUpInfo

/**
 * 제품의 펌웨어 업그레이드 시 사용하기 위한 Action의 집합
 */
sealed class AceFwUpVMAction : AceAction(
    AceJob.DEFAULT
) {
    data class FwGetVersionAction(
        val fwUpInfo: AceFwUpInfo
    ) : AceFwUpVMAction()
    data class FwVersionCheckAction(
        val fwUpInfo: AceFwUpInfo
    ) : AceFwUpVMAction()
    data class FwGetCheckAutoAction(
        val fwUpInfo: AceFwUpInfo
    ) : AceFwUpVMAction()
    data class FwUpdateAction(
        val fwUpInfo: AceFwUpInfo
    ) : AceFwUpVMAction()
    /**
     * Only this action carries a plain flag instead of an AceFwUpInfo, so a handler for it gets no
     * upgrade info.
     */
    data class FwSetCancelFlagAction(
        val checked: Boolean
    ) : AceFwUpVMAction()
}
