/*
 * Collects switch-mode states and sends each one to the fragment's render method for its subtype:
 * main, sub or thumbnail mode.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentRenderStateModeCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceSwitchModeState>{
    /**
     * 플로우 흐름을 MainMode, SubMode, ThumbnailMode별로 분기 처리
     * */
    override suspend fun emit(value: AceSwitchModeState) {
        // Runtime type checks pick the branch, so each state triggers at most one render call.
        when(value){
            is AceSwitchModeState.MainModeState -> fragment.renderMainModeState(value)
            is AceSwitchModeState.SubModeState -> fragment.renderSubModeState(value)
            is AceSwitchModeState.ThumbnailModeState -> fragment.renderThumbnailModeState(value)
        }
    }
}
