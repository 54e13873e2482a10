/*
 * Moves exported files into the device album one at a time. Before each move it checks for free
 * space, and it stops with a warning dialog when the check fails.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import kotlinx.coroutines.delay

internal suspend fun pushAlbum(list: List<AceVideoFile>, fragment: AceVideoListFragment) {
    delay(500)

    for (videoFile in list) {
        // Videos need 200 units of space and any other media type needs 50; this size is passed to
        // getAvailableMemory.
        val useSize: Long = if (videoFile.mediaType == AceMediaType.Video) {
            200L
        } else {
            50L
        }

        if (!fragment.fileManager.getAvailableMemory(useSize)) {
            fragment.exportLoadingDlg?.dismissAllowingStateLoss()
            fragment.showNotEnoughAlbumDlg()
            // Returning here skips every remaining file, and files that were already moved stay in
            // the album.
            return
        }

        delay(100)

        fragment.fileManager.moveToFile(
            fragment.requireContext(),
            videoFile.name,
            if (videoFile.mediaType == AceMediaType.Video) FileManager.MediaStoreFileType.VIDEO else FileManager.MediaStoreFileType.IMAGE,
            videoFile.localPath,
            true
        )

    }
}
