/*
 * Receives switch-mode states and forwards only thumbnail-mode states to the video list fragment;
 * main and sub mode states are logged and dropped.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import kotlinx.coroutines.flow.FlowCollector

internal class AceVideoListFragmentSwitchModeCollector (
    private val fragment: AceVideoListFragment
) : FlowCollector<AceSwitchModeState> {
    override suspend fun emit(state: AceSwitchModeState) {
        Logger.d("AceVideoListFrag") { "switchModeViewModel.observeState - state: $state" }
        when (state) {
            is AceSwitchModeState.MainModeState -> {}
            is AceSwitchModeState.SubModeState -> {}
            is AceSwitchModeState.ThumbnailModeState -> {
                // emit returns only after this rendering call, so states are handled in the order
                // they arrive.
                fragment.renderThumbnailModeState(state)
            }
        }
    }
}
