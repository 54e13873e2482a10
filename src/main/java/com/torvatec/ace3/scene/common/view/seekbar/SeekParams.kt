/*
 * Mutable bundle of one seek bar's progress values, user flag, thumb position and tick text.
 */
package com.torvatec.ace3.scene.common.view.seekbar

class SeekParams(seekBar: AceSeekbarView) {
    var progressFloat = 0f

    var progress = 0

    var fromUser = false

    var thumbPosition = 0

    var tickText: String? = null

    var seekBar: AceSeekbarView = seekBar

}
