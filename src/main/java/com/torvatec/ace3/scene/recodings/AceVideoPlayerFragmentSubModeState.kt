/*
 * Handles a finished sub-mode switch on the player fragment. Success with a media type refreshes
 * the layouts and starts playback; every other outcome hides the loading dialog and goes back.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

fun handleSubModeState(state: AceSwitchModeState.SubModeState, fragment: AceVideoPlayerFragment) {
    if (state.isSucceeded()) {
        val mediaType = fragment.setVideoData()

        // A null result from setVideoData is treated the same as a failed switch.
        if (mediaType == null) {
            fragment.hideLoadingDialog()
            fragment.back()
        } else {
            fragment.refreshFrontRearLayout()
            fragment.refreshFavoriteLayout()
            fragment.setPreAndNextButtonUI(mediaType)
            fragment.createAndPlayVideo()
        }
    } else {
        fragment.hideLoadingDialog()
        fragment.back()
    }
}
