package com.torvatec.ace3.scene.common.view.seekbar

/**
 * Told of a drag on an AceSeekbarView: its start, each change of progress and its end.
 */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams?)
    fun onStartTrackingTouch(seekBar: AceSeekbarView?)
    fun onStopTrackingTouch(seekBar: AceSeekbarView?)
}
