/*
 * Maps a Boolean flow onto the fragment's loading dialog: true shows it, false hides it, so each
 * emission sets visibility directly.
 */
package com.torvatec.ace3.scene.recodings

import kotlinx.coroutines.flow.FlowCollector

class AceVideoPlayerFragmentRenderState6Collector(private val fragment: AceVideoPlayerFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (value) {
            true -> {
                fragment.showLoadingDialog()
            }
            false -> {
                fragment.hideLoadingDialog()
            }
        }
    }
}
