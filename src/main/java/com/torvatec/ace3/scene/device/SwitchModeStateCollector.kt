/*
 * Reacts to mode switch results for the fragment.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveViewAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

import kotlinx.coroutines.flow.FlowCollector

internal class SwitchModeStateCollector(
    private val fragment: AceConnectedFragment
) : FlowCollector<AceSwitchModeState> {
    override suspend fun emit(state: AceSwitchModeState) {
        // Main mode dispatches RtspOnAction to the live view model and leaves the loading dialog
        // open. Every other state only hides the loading dialog.
        when (state) {
            is AceSwitchModeState.MainModeState -> {
                fragment.liveViewModel.dispatch(AceLiveViewAction.RtspOnAction)
            }
            else -> {
                fragment.hideLoadingDialog()
            }
        }
    }
}
