/*
 * Reacts to mode switch results: entering main mode requests RTSP streaming from the live view
 * model, while any other state only hides the loading dialog.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveViewAction
import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

import kotlinx.coroutines.flow.FlowCollector

class AceConnectedFragmentSwitchModeStateCollector(private val fragment: AceConnectedFragment) : FlowCollector<AceSwitchModeState> {
    override suspend fun emit(value: AceSwitchModeState) {
        value.run {
            when (this) {
                is AceSwitchModeState.MainModeState -> {
                    // Loading is not hidden on this branch; the live state collector calls
                    // commonInternalHideLoading on the next live state.
                    fragment.liveViewModel.dispatch(AceLiveViewAction.RtspOnAction)
                }
                else -> {
                    fragment.hideLoadingDialog()
                }
            }
        }
    }
}
