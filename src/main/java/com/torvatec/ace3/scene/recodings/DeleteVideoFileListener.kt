/*
 * Answers the delete confirmation for the selected videos: confirming deletes them, and declining
 * resumes playback if it was playing before.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class DeleteVideoFileListener(
    private val item: AceVideoFile,
    private val selectList: List<AceVideoFile>,
    private val fragment: AceExoPlayerFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        if (fragment.prevPlaying) {
            fragment.playVideo()
        }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // The clicked item alone picks the target: if it is not downloaded, the whole selectList
        // is deleted on the dash cam; otherwise the local copies are deleted.
        val action = if (item.isDownloaded.not()) {
            AceVideoBMWAction.DeleteDashCamFileAction(selectList)
        } else {
            AceVideoBMWAction.DeleteLocalFileAction(selectList)
        }
        fragment.processAction(action)
    }
}
