/*
 * Actions for a video list screen: fetch the list, fetch one file's thumbnail, and save or load
 * the video filter.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter

sealed class AceVideoListAction(job: AceJob = AceJob.DEFAULT) : AceAction(job) {
    /**
     * The filter defaults to null, so the list can be requested without passing a filter.
     */
    data class GetVideoListAction(val filter: AceVideoFilter? = null) : AceVideoListAction()
    data class GetThumbnailAction(val videoFile: AceVideoFile): AceVideoListAction()
    data class SaveVideoFilterAction(val filter: AceVideoFilter) : AceVideoListAction()

    object LoadVideoFilterAction : AceVideoListAction()
}
