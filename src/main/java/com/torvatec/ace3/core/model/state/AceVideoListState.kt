/*
 * Defines the UI states a video list screen can receive: the full list result, one thumbnail, a
 * loaded filter, or a filter save marker.
 */
package com.torvatec.ace3.core.model.state

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter
import ui.UiState

sealed class AceVideoListState : UiState {
    /**
     * Holds three parallel groups (all, fav, down), each with its own list, enable flag and count;
     * counts are stored separately from the list sizes, and model and device info may be null.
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
        val downVideoCount: Int,
    ) : AceVideoListState()

    data class GetThumbnailState(
        val videoFile: AceVideoFile
    ) : AceVideoListState()

    data class LoadVideoFilterState(
        val filter: AceVideoFilter
    ) : AceVideoListState()

    /**
     * A singleton with no payload, so every emission of this state is equal.
     */
    object SaveVideoFilterState : AceVideoListState()
}
