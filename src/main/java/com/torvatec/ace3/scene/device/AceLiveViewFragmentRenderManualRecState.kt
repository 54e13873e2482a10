/*
 * Handles the manual recording result by showing an event-recording-in-progress toast when the
 * request did not succeed; a success changes nothing here.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceLiveState
import com.torvatec.ace3.extension.toast

/**
 * [AceLiveViewFragment.renderManualRecState] 正文。
 */
internal  fun renderManualRecStateBody(state: AceLiveState.ManualRecState, fragment: AceLiveViewFragment) {
       if (!state.isSucceeded) {
                fragment.toast(R.string.event_recording_is_in_progress)
            }
}
