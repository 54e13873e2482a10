package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager

import kotlinx.coroutines.delay

/**
 * handle push album action, when there is not enough memory, shows a dialog and stops
 * @param list list of video file items want to push to album
 */
class PushAlbumAction(
    private val list: List<AceVideoFile>,
    private val fragment: AceExoPlayerFragment
) {
    suspend fun run() {
        // A 500 ms pause runs before the first check, even when the list is empty.
        delay(500)

        list.forEach { item ->
            val needSpace = if (item.mediaType == AceMediaType.Video) 200L else 50L
            // Stops at the first item lacking space: earlier items stay moved, later ones are
            // skipped.
            if (!fragment.fileManager.getAvailableMemory(needSpace)) {
                fragment.exportLoadingDlg?.dismissAllowingStateLoss()
                fragment.showNotEnoughAlbumDlg()
                return
            }

            delay(100)

            // Any media type other than Video is stored as IMAGE.
            val fileType =
                if (item.mediaType == AceMediaType.Video) FileManager.MediaStoreFileType.VIDEO
                else FileManager.MediaStoreFileType.IMAGE

            fragment.fileManager.moveToFile(
                fragment.requireContext(),
                item.name,
                fileType,
                item.localPath
            )
        }
    }
}
