/*
 * Moves local media files one by one into the device's shared media store, as a suspend extension
 * of the media player fragment. Before each move, fileManager's memory check must pass, and the
 * loop stops at the first file where it fails.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.platform.file.FileManager
import kotlinx.coroutines.delay

suspend fun AceMediaPlayerFragment.pushAlbum(list: List<AceVideoFile>) {
    delay(500L)
    for (i in list.indices) {
        // Videos need more free space than images before they are moved
        if (fileManager.getAvailableMemory(if (list[i].mediaType == AceMediaType.Video) 200L else 50L)) {
            delay(100L)
            fileManager.moveToFile(
                requireContext(),
                list[i].name,
                when (list[i].mediaType) {
                    // Any media type other than Video is stored as an image.
                    AceMediaType.Video -> FileManager.MediaStoreFileType.VIDEO
                    else -> FileManager.MediaStoreFileType.IMAGE
                },
                list[i].localPath
            )
        } else {
            // On a failed check, the loading dialog is closed with state loss allowed and the
            // remaining files are skipped. Files moved earlier stay moved.
            exportLoadingDialog?.dismissAllowingStateLoss()
            showNotEnoughAlbumDialog()
            break
        }
    }
}
