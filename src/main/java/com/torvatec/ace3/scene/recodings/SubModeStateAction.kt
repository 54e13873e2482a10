/*
 * Applies the result of a sub-mode switch. On success it loads the selected video, refreshes the
 * controls and plays; otherwise it hides loading and leaves.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState

class SubModeStateAction(
    private val state: AceSwitchModeState.SubModeState,
    private val fragment: AceExoPlayerFragment
) {
    fun run() {
        //Get the selected video when switch mode successfully.
        if (state.isSucceeded) {
            val type = fragment.setVideoData()
            // A null type means no video could be set, so the screen closes just as it does on
            // failure.
            if (type != null) {
                fragment.refreshFrontRearLayout()
                fragment.refreshFavoriteLayout()
                fragment.setPreAndNextButtonUI(type)
                fragment.createAndPlayVideo()
            } else {
                fragment.hideLoadingDialog()
                fragment.back()
            }

        } else { //Failed to switch mode
            fragment.hideLoadingDialog()
            fragment.back()
        }
    }
}
