/*
 * Defines a closed set of video operations as action values; each one carries nothing, one video
 * file, or a list of files.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.model.AceJob

/**
 * Job defaults to AceJob.DEFAULT and may be null; no subtype here passes one, so every subtype
 * gets the default.
 */
sealed class AceVideoBMWAction(job: AceJob? = AceJob.DEFAULT) :
    AceAction(job = job) {
    /**
     * Declared as singletons because these actions carry no data.
     */
    object GetSupportedStopModeAction : AceVideoBMWAction()
    object DeleteCancel : AceVideoBMWAction()

    data class GetThumbnailAction(val videoFile: AceVideoFile) : AceVideoBMWAction()

    data class GetFileInfoAction(val videoFile: AceVideoFile) : AceVideoBMWAction()

    data class GetSnapShotJpgAction(val videoFile: AceVideoFile) : AceVideoBMWAction()

    data class WatchVideoAction(val videoFile: AceVideoFile) : AceVideoBMWAction()

    data class DeleteDashCamFileAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()

    data class DeleteLocalFileAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()

    data class MoveFavoriteAction(val videoFiles: List<AceVideoFile>) : AceVideoBMWAction()
}
