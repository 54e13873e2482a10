/*
 * Bridges a confirmation dialog to the video list screen: when the user accepts, the front and
 * rear lists captured at construction are passed unchanged to the fragment's export routine.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

internal class AceVideoListFragmentAgreePopupListener(
    private val fragment: AceVideoListFragment,
    private val frontList: List<AceVideoFile>,
    private val rearList: List<AceVideoFile>
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        Logger.d("AceVideoListFrag") { "onDialogPositiveClick" }
        fragment.exportVideoFile(frontList, rearList)
    }
}
