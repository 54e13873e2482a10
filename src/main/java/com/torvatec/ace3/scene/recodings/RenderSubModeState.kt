package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

/**
 * Reacts to a sub-mode switch result. On success with video data, it refreshes the layouts, sets
 * up the previous/next buttons and starts playback. On failure, or when setVideoData returns null,
 * it hides the loader and navigates back.
 */
fun AceMediaPlayerFragment.renderSubModeState(state: AceSwitchModeState.SubModeState) {
    if (state.isSucceeded) {
        setVideoData()?.let {
            refreshFrontRearLayout()
            refreshFavoriteLayout()
            setPreAndNextButtonUI(it)
            createAndPlayVideo()
        } ?: run {
            hideLoadingDialog()
            back()
        }
    } else {
        hideLoadingDialog()
        back()
    }
}
