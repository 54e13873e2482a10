/*
 * Defines three sealed states: a nullable ManualInfo list, download progress as a nullable pair of
 * Longs, and a download path.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.ManualInfo

sealed class AceManualState : AceState {
    class GetInfoState(val manualInfoList: List<ManualInfo>?) : AceManualState()
    class DownloadProgressState(val progress: Pair<Long, Long>?) : AceManualState()
    /**
     * Callers may omit path, since it has a default value.
     */
    class DownloadState(val path: String = "") : AceManualState()
}
