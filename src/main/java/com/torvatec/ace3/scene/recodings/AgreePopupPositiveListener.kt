/*
 * Dialog listener that, on the positive click, asks the media player fragment to export its video
 * file; the other clicks are left to the base listener.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class AgreePopupPositiveListener( private val fragment: AceMediaPlayerFragment) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.exportVideoFile()
    }

}
