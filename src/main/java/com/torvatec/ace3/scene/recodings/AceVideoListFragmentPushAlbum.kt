/*
 * Moves downloaded files one at a time into the device's shared media store, checking free space
 * before each file and stopping at the first file that does not fit.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.delay

internal suspend fun AceVideoListFragment.pushAlbumFiles(videoFileList: List<AceVideoFile>) {
    delay(500L)

    videoFileList.forEach { videoFile ->
        // Required free space differs for videos and images
        val memory = if (videoFile.mediaType == com.torvatec.ace3.core.domain.entity.video.AceMediaType.Video) {
            200L
        } else {
            50L
        }
        // The check uses this file's own size, not the batch total, so earlier files may already
        // have been moved when a later one fails.
        val isAvailable = fileManager.getAvailableMemory(memory)
        if (!isAvailable) {
            Logger.d("AceVideoListFrag") { "pushAlbum - isAvailable: $isAvailable" }
            exportLoadingDialog?.dismissAllowingStateLoss()
            showNotEnoughAlbumDialog()
            // Returning here leaves this file and all files after it unmoved.
            return
        }
        delay(100L)
        // The source file at localPath is deleted after the move; videos go to the video
        // collection and every other media type goes to images.
        fileManager.moveToFile(
            context = requireContext(),
            fileName = videoFile.name,
            fileType = when (videoFile.mediaType) {
                AceMediaType.Video -> FileManager.MediaStoreFileType.VIDEO
                else -> FileManager.MediaStoreFileType.IMAGE
            },
            initPath = videoFile.localPath,
            deleteInitFile = true
        )
    }
}
