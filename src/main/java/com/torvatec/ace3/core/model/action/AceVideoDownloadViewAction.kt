/*
 * Defines the actions a download screen can emit: queue a list of videos, replace one entry by
 * position with a front and an optional rear file, or cancel.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.model.AceJob

sealed class AceVideoDownloadViewAction(job: AceJob? = AceJob.DEFAULT) :
    AceAction(job = job) {
    data class QueueVideo(val videoList: List<AceVideoFile>) : AceVideoDownloadViewAction()
    data class UpdateSingleVideoAction(
        val index: Int,
        val frontVideo: AceVideoFile,
        val rearVideo: AceVideoFile?
    ) : AceVideoDownloadViewAction()

    object Cancel : AceVideoDownloadViewAction()
}
