/*
 * Maps the row tapped in the export bottom sheet to the files that get exported, using the front
 * and rear lists captured when the sheet was built.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.scene.common.fragment.AceBottomSheetFragmentListener
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor

internal class AceVideoListFragmentExportSheetListener(
    private val frontList: List<AceVideoFile>,
    private val rearList: List<AceVideoFile>,
    private val fragment: AceVideoListFragment
) : AceBottomSheetFragmentListener {
    override fun onBottomSheetClick(position: Int) {
        Logger.d("AceVideoListFrag") { "onBottomSheetClick - position: $position" }
        // Position 0 exports both channels merged into one list, 1 exports only the front list and
        // 2 only the rear list; any other position does nothing.
        when (position) {
            0 -> {
                val list = AceVideoListConvertor.mergeVideoList(frontList, rearList)
                fragment.exportVideoFileList(list)
            }
            1 -> {
                fragment.exportVideoFileList(frontList)
            }
            2 -> {
                fragment.exportVideoFileList(rearList)
            }
        }
    }
}
