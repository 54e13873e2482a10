/*
 * Actions a video download screen can send: queue a list of videos, cancel, or update one entry,
 * each built with the default job.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile

sealed class AceVideoDownloadViewAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {
    data class QueueVideo(val videoList: List<AceVideoFile>) : AceVideoDownloadViewAction()
    object Cancel : AceVideoDownloadViewAction()

    /**
     * The entry at index may hold only a front video, since rearVideo can be null.
     */
    data class UpdateSingleVideoAction(
        val index: Int,
        val frontVideo: AceVideoFile,
        val rearVideo: AceVideoFile?
    ) : AceVideoDownloadViewAction()
}
