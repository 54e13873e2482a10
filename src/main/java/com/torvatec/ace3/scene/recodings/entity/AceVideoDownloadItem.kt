/*
 * Models download-list rows as either a titled header or a titled row holding the downloading
 * file.
 */
package com.torvatec.ace3.scene.recodings.entity

import com.torvatec.ace3.core.domain.entity.video.AceDownloadingVideoFile

sealed class AceVideoDownloadItem {
    abstract val title: String
    data class DownloadHeaderItem(override val title: String) : AceVideoDownloadItem()
    data class DownloadContentsItem(
        override val title: String,
        val videoFile: AceDownloadingVideoFile
    ) : AceVideoDownloadItem()
}
