/*
 * Defines the video list actions: load or save a filter, fetch a thumbnail for one file, or fetch
 * the video list.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter
import com.torvatec.ace3.core.model.AceJob

sealed class AceVideoListAction(job: AceJob? = AceJob.DEFAULT) : AceAction(job = job) {

    object LoadVideoFilterAction : AceVideoListAction()

    data class SaveVideoFilterAction(val filter: AceVideoFilter) : AceVideoListAction()

    data class GetThumbnailAction(val videoFile: AceVideoFile) : AceVideoListAction()

    /**
     * The filter defaults to null, so this action can be created with no argument.
     */
    data class GetVideoListAction(val filter: AceVideoFilter? = null) : AceVideoListAction()

}
