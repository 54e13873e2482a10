/*
 * Models one download as a closed set of states: waiting in the queue, in progress, finished, or
 * one of two kinds of failure.
 */
package com.torvatec.ace3.core.domain.entity.video

sealed class AceVideoDownloadState {
    object Queued: AceVideoDownloadState()
    /**
     * Keeps progress next to total so a fraction can be derived, for example 50 of 200 is one
     * quarter.
     */
    data class Downloading(val progress: Int, val total: Int) : AceVideoDownloadState()
    object Done : AceVideoDownloadState()
    object Fail : AceVideoDownloadState()
    object FailMemory : AceVideoDownloadState()
}
