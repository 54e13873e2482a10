/*
 * Sealed firmware-update results, one per action type: a version query returns current and new
 * version strings, and an update returns an AceFwUpStatusResult.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceFwUpVMState : AceState {
    data class FwVersionCheckState(val result: Boolean) : AceFwUpVMState()

    data class FwUpdateState(val status: AceFwUpStatusResult) : AceFwUpVMState()

    data class FwSetCancelFlagState(val checked: Boolean) : AceFwUpVMState()

    data class FwGetVersionState(val cur: String, val new: String) : AceFwUpVMState()

    data class FwGetCheckAutoState(val result: Boolean) : AceFwUpVMState()
}
