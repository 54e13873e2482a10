/*
 * Asks the main fragment to confirm a firmware upgrade when a version-check state reports a true
 * result. False results and other states do nothing.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceFwUpVMState
import kotlinx.coroutines.flow.FlowCollector

class AceFwUpStateCollector(

    private val fragment: AceMainFragment

) : FlowCollector<AceFwUpVMState> {

    @Override
    override suspend fun emit(state: AceFwUpVMState) {
        when (state) {
            is AceFwUpVMState.FwVersionCheckState -> {
                if (state.result) fragment.confirmFirmwareUpgrade()
            }
        }
    }

}
