/*
 * Sealed set of firmware-update requests, each running under AceJob.DEFAULT; four carry the
 * AceFwUpInfo they act on, and one carries a cancel toggle.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceFwUpVMAction : AceAction(AceJob.DEFAULT) {
    data class FwVersionCheckAction(val fwUpInfo: AceFwUpInfo) : AceFwUpVMAction()

    data class FwUpdateAction(val fwUpInfo: AceFwUpInfo) : AceFwUpVMAction()

    data class FwSetCancelFlagAction(val checked: Boolean) : AceFwUpVMAction()

    data class FwGetVersionAction(val fwUpInfo: AceFwUpInfo) : AceFwUpVMAction()

    data class FwGetCheckAutoAction(val fwUpInfo: AceFwUpInfo) : AceFwUpVMAction()
}
