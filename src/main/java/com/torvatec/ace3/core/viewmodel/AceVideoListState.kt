/*
 * Result states for the video list screen, one for the list, one per thumbnail and two for saving
 * and loading the filter.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter

sealed class AceVideoListState : AceState {

    /**
     * Splits videos into all, favourite and downloaded groups, each with its own list,
     * filter-enabled flag and separately stored count, next to a non-null filter and a nullable
     * model and device info.
     */
    data class GetVideoListState(
        val dashCamModel: DashCamModel?,
        val deviceInfo: DeviceInfo?,
        val videoFilter: AceVideoFilter,
        val allVideo: List<AceVideoFile>,
        val allFilterEnable: Boolean,
        val allVideoCount: Int,
        val favVideo: List<AceVideoFile>,
        val favFilterEnable: Boolean,
        val favVideoCount: Int,
        val downVideo: List<AceVideoFile>,
        val downFilterEnable: Boolean,
        val downVideoCount: Int
    ) : AceVideoListState()

    data class GetThumbnailState(val videoFile: AceVideoFile): AceVideoListState()
    object SaveVideoFilterState : AceVideoListState()

    /**
     * Unlike SaveVideoFilterState, which carries no data, this state returns a filter.
     */
    data class LoadVideoFilterState(val filter: AceVideoFilter) : AceVideoListState()

}
