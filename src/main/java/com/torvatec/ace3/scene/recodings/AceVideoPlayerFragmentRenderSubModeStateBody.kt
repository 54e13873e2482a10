/*
 * Handles a sub-mode switch result for the player fragment: on success it reloads the video data
 * and rebuilds the screen, otherwise it hides the loading dialog and navigates back.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

internal fun AceVideoPlayerFragment.renderSubModeStateBody(state: AceSwitchModeState.SubModeState) {
    if (state.isSucceeded) {
        // A null from setVideoData takes the same exit as a failed switch.
        when (val type = setVideoData()) {
            null -> {
                hideLoadingDialog()
                back()
            }
            else -> {
                refreshFrontRearLayout()
                refreshFavoriteLayout()
                setPreAndNextButtonUI(type)
                createAndPlayVideo()
            }
        }
    } else {
        hideLoadingDialog()
        back()
    }
}
