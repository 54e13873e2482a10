/*
 * Collects device-info states and hands only AceGetDashCamInfoState values to the owning fragment
 * to render.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import kotlinx.coroutines.flow.FlowCollector

class RenderDeviceInfoStateCollector(private val owner: AceDashcamSettingSystemFragment) : FlowCollector<AceDeviceInfoState> {
    override suspend fun emit(state: AceDeviceInfoState) {
        // Any other device-info state is ignored here.
        if (state is AceDeviceInfoState.AceGetDashCamInfoState) {
            owner.renderDeviceInfoState(state)
        }
    }
}
