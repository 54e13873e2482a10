/*
 * State values for a download list: the full list with an index, a cancel result, or one item
 * replaced at a given index.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.video.AceDownloadingVideoFile

sealed class AceVideoDownloadState : AceState {
    data class UpdateVideoState(val videoList: List<AceDownloadingVideoFile>, val idx: Int) : AceVideoDownloadState()

    data class CancelState(val success: Boolean) : AceVideoDownloadState()

    data class UpdateSingleVideoState(val index: Int, val video: AceDownloadingVideoFile) : AceVideoDownloadState()
}
