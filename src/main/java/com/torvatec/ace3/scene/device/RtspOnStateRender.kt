/*
 * Moves from the connected screen to live view only when the RTSP-on result succeeded. A failure
 * does nothing here.
 */
package com.torvatec.ace3.scene.device

import androidx.navigation.fragment.findNavController

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceLiveState

internal fun AceConnectedFragment.applyRtspOnState(state: AceLiveState.RtspOnState) {
    if (state.isSucceeded) {
        findNavController().navigate(R.id.action_connectedFragment_to_liveViewFragment)
    }
}
