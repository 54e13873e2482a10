/*
 * Maps a bottom sheet choice to an export of the front files, the rear files or both merged into
 * one list.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetFragmentListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

class AceVideoListExportSheetListener(
    private val frontList: List<AceVideoFile>,
    private val rearList: List<AceVideoFile>,
    private val fragment: AceVideoListFragment,
) : AceBottomSheetFragmentListener {

    override fun onBottomSheetClick(position: Int) {
        // Position 0 exports the merged list, 1 only the front list and 2 only the rear list; any
        // other position exports nothing.
        when (position) {
            0 -> {
                val mergeList = AceVideoListConvertor.mergeVideoList(frontList, rearList)
                fragment.exportVideoFileList(mergeList)
            }
            1 -> fragment.exportVideoFileList(frontList)
            2 -> fragment.exportVideoFileList(rearList)
        }
    }
}
