/*
 * Confirms deletion of the selected videos: cancelling only logs, while confirming builds a delete
 * action for the selection and hands it to the fragment's action processor.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.viewmodel.AceVideoBMWAction
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

internal class AceVideoListFragmentDeleteVideoListener(
    private val selectList: List<AceVideoFile>,
    private val fragment: AceVideoListFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        Logger.d("AceVideoListFrag") { "onDialogNegativeClick" }
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        Logger.d("AceVideoListFrag") { "onDialogPositiveClick" }
        // The target is decided at click time, not at construction: if the dash-cam tab is active
        // the selection is deleted from the dash cam, otherwise from local storage.
        val action = if (AceVideoListConvertor.isDashCamTab()) {
            AceVideoBMWAction.DeleteDashCamFileAction(selectList)
        } else {
            AceVideoBMWAction.DeleteLocalFileAction(selectList)
        }
        fragment.processAction(action)
    }
}
