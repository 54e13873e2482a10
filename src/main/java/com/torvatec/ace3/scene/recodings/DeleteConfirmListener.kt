/*
 * Listener for a delete-confirmation dialog. Cancelling resumes playback only if the fragment's
 * prevPlaying flag is set. Confirming sends the fragment a delete action for the whole selection.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class DeleteConfirmListener(
    private val item: AceVideoFile,
    private val selectList: List<AceVideoFile>,
    private val fragment: AceMediaPlayerFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        if (fragment.prevPlaying) fragment.playVideo()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.processAction(
            when (item.isDownloaded) {
                true -> AceVideoBMWAction.DeleteLocalFileAction(selectList)
                false -> AceVideoBMWAction.DeleteDashCamFileAction(selectList)
            }
        )
    }
}
