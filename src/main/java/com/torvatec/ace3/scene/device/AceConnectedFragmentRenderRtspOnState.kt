/*
 * Navigates to the live view when an RTSP start reports success; a failed result leaves the screen
 * unchanged. The navigation runs inside the fragment's lifecycle scope.
 */
package com.torvatec.ace3.scene.device

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.torvatec.ace3.ResourceIds
import com.torvatec.ace3.core.viewmodel.AceLiveState

import kotlinx.coroutines.launch

internal fun AceConnectedFragment.renderRtspOnState(state: AceLiveState.RtspOnState) {
    lifecycleScope.launch {
        if (state.isSucceeded) {
            findNavController().navigate(ResourceIds.actionToLiveView)
        }
    }
}
