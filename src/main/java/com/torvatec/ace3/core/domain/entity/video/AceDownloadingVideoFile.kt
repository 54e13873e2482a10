/*
 * Pairs one video file with its current download state.
 */
package com.torvatec.ace3.core.domain.entity.video

data class AceDownloadingVideoFile(
    val videoFile: AceVideoFile,
    val state: AceVideoDownloadState
)
