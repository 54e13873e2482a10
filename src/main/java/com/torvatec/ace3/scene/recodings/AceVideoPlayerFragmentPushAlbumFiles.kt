/*
 * Copies each listed recording into the shared media store in list order, checking
 * fileManager.getAvailableMemory before every item. The first failed check dismisses the export
 * dialog, shows the not-enough-space dialog and ends the run, so items already moved stay moved.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.coroutines.delay

internal suspend fun AceVideoPlayerFragment.pushAlbumFiles(itemList: List<AceVideoFile>) {
    delay(500L)
    itemList.forEach {
        // Threshold passed to the memory check: 200 for videos and 50 for every other media type.
        val maxMemory = when (it.mediaType) {
            AceMediaType.Video -> 200L
            else -> 50L
        }
        val isAvailable = fileManager.getAvailableMemory(maxMemory)
        if (!isAvailable) {
            Logger.d("AceVideoPlayerFrag") { "pushAlbum - isAvailable: $isAvailable" }
            exportLoadingDialog?.dismissAllowingStateLoss()
            showNotEnoughAlbumDialog()
            // This is a non-local return from the inline forEach lambda, so it exits
            // pushAlbumFiles itself and skips all remaining items.
            return
        } else {
            delay(100L)
            fileManager.moveToFile(
                context = requireContext(),
                fileName = it.name,
                mediaStoreFileType = when (it.mediaType) {
                    AceMediaType.Video -> FileManager.MediaStoreFileType.VIDEO
                    else -> FileManager.MediaStoreFileType.IMAGE
                },
                localPath = it.localPath,
                isBSGMode = true
            )
        }
    }
}
