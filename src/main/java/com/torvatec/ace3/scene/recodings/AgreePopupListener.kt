/*
 * Handles a confirmation dialog: a positive click asks the owning player fragment to export the
 * current video file.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class AgreePopupListener(
    private val fragment: AceExoPlayerFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.exportVideoFile()
    }
}
