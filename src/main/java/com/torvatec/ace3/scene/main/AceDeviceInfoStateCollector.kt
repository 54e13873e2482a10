/*
 * Passes operation-mode states to the main fragment for rendering, but skips one that arrives
 * while the fragment's region flag is set.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import kotlinx.coroutines.flow.FlowCollector

class AceDeviceInfoStateCollector(

    private val fragment: AceMainFragment

) : FlowCollector<AceDeviceInfoState> {

    @Override
    override suspend fun emit(state: AceDeviceInfoState) {
        if (state is AceDeviceInfoState.GetOperationModeState) {
            if(!fragment.settingHongKongRegion) fragment.renderGetOperationModeState(state)
            // The flag is cleared after each operation-mode state, so it suppresses exactly one
            // render.
            fragment.settingHongKongRegion = false
        }
    }

}
