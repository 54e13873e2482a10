/*
 * Confirmation listener that, on a positive click, exports the front and rear file lists it was
 * built with through the list fragment.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class AceVideoListAgreePopupListener(
    private val fragment: AceVideoListFragment,
    private val frontList: List<AceVideoFile>,
    private val rearList: List<AceVideoFile>,
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) = fragment.exportVideoFile(frontList, rearList)
}
