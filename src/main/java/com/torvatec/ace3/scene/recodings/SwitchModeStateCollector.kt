/*
 * Collects switch-mode states and forwards only SubModeState values to the fragment's renderer;
 * every other state is ignored.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchModeStateCollector(private val fragment: AceVideoPlayerFragment) :
    FlowCollector<AceSwitchModeState> {
    override suspend fun emit(value: AceSwitchModeState) {
        if (value is AceSwitchModeState.SubModeState) fragment.renderSubModeState(value)
    }
}
