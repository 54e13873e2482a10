/*
 * Handles the manual photo capture result: it warns on failure, then marks the photo capture in
 * progress and schedules a reset message on the fragment's handler.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.R
import com.torvatec.ace3.core.viewmodel.AceLiveState
import com.torvatec.ace3.extension.toast

/**
 * [AceLiveViewFragment.renderManualCapState] 正文。
 */
internal  fun renderManualCapStateBody(state: AceLiveState.ManualCapState, fragment: AceLiveViewFragment) {
     if (!state.isSucceeded) {
                fragment.toast(R.string.event_recording_is_in_progress)
            }
      // This runs after a failure too, so the reset is scheduled in every case.
      fragment.mbRecProgressPhoto = true
            fragment.mHandler.sendEmptyMessageDelayed(fragment.REC_PROGRESS_RESET, fragment.REC_PHOTO_TIME)
}
