/*
 * Sealed set of state values for a dashcam video screen. Each subtype carries one outcome: local
 * and remote video lists with their filters and connection type, deletion progress or result, a
 * thumbnail, playback, file info, stop-mode support, a snapshot, or a favorite move with its
 * counts. Because the class is sealed, a when over it can cover every case without an else.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.domain.entity.FileInfo
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter

sealed class AceVideoBMWState : AceState {
    data class GetVideoDataState(val localFilter: AceVideoFilter, val localVideoList: List<AceVideoFile>, val remoteFilter: AceVideoFilter, val remoteVideoList: List<AceVideoFile>, val connType: AceConnType) :
        AceVideoBMWState()

    object GetVideoDataTestBleState : AceVideoBMWState()

    object DeleteCancelState : AceVideoBMWState()

    data class DeleteDashCamFileState(val isSuccess: Boolean) : AceVideoBMWState()

    data class DeleteDashCamFileProgressState(val progress: Int, val total: Int) : AceVideoBMWState()

    data class GetThumbnailState(val videoFile: AceVideoFile) : AceVideoBMWState()

    data class WatchVideoState(val isSuccess: Boolean) : AceVideoBMWState()

    data class GetFileInfoState(val fileInfo: FileInfo? = null) : AceVideoBMWState()

    data class GetSupportedStopModeState(val isSupportedStopMode: Boolean) : AceVideoBMWState()

    /**
     * This is a plain class, not a data class, so equality is by identity and it has no generated
     * copy.
     */
    class GetSnapShotJpgState(val videoFile: AceVideoFile, val result: GetSnapShotJpgResult) : AceVideoBMWState()

    data class MoveFavoriteState(
        val result: AceMoveFavoriteResult,
        val requestCount: Int,
        val succeedCount: Int,
    ) : AceVideoBMWState()
}
