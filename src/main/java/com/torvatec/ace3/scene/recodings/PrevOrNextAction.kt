package com.torvatec.ace3.scene.recodings

/**
 * handle prev or next button click event
 * @param isPrev true indicate current action is prev button, otherwise next button
 */
class PrevOrNextAction(private val isPrev: Boolean, private val fragment: AceExoPlayerFragment) {
    /**
     * handle prev or next button
     */
    fun run() {
        // playIndex moves by exactly one step; replay must follow so playback uses the new index.
        if (isPrev) {
            fragment.playIndex--
        } else {
            fragment.playIndex++
        }

        fragment.replay()
    }
}
