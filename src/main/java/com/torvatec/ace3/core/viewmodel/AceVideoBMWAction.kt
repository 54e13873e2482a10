/*
 * Actions on video files. No subclass passes a job, so each runs under AceJob.DEFAULT. Single-file
 * actions take one AceVideoFile, while the delete and favorite actions take a list.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile

sealed class AceVideoBMWAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {
    class GetSnapShotJpgAction(val videoFile: AceVideoFile) : AceVideoBMWAction()
    class GetThumbnailAction(val videoFile: AceVideoFile) : AceVideoBMWAction()
    class GetFileInfoAction(val videoFile: AceVideoFile) : AceVideoBMWAction()
    class WatchVideoAction(val videoFile: AceVideoFile) : AceVideoBMWAction()
    class DeleteDashCamFileAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()
    class DeleteLocalFileAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()
    class MoveFavoriteAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()
    /**
     * Both objects carry no data, so one shared instance serves every dispatch.
     */
    object GetSupportedStopModeAction : AceVideoBMWAction()
    object DeleteCancel : AceVideoBMWAction()
}
