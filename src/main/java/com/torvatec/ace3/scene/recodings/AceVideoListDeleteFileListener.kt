/*
 * Listens to the delete confirmation dialog: a positive click sends a delete action for the
 * selected files to the fragment, and a negative click does nothing.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

class AceVideoListDeleteFileListener(
    private val selectList: List<AceVideoFile>,
    private val fragment: AceVideoListFragment,
) : AceBaseDialogFragmentListener() {

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // The tab is checked when the user confirms, not when the listener is built, so the delete
        // acts on whichever tab is current at that moment.
        val action =
            if (AceVideoListConvertor.isDashCamTab()) AceVideoBMWAction.DeleteDashCamFileAction(selectList)
            else AceVideoBMWAction.DeleteLocalFileAction(selectList)
        fragment.processAction(action)
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // Cancelling keeps the files
    }
}
