/*
 * Handles a finished thumbnail: under the fragment's mutex it removes the file from the pending
 * request queue and starts the next queued request, then stores the thumbnail through the
 * convertor and refreshes the matching list row.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.viewmodel.AceVideoListState
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun AceVideoListFragment.renderGetThumbnailStateAsync(state: AceVideoListState.GetThumbnailState) {
    delay(50)
    val videoFile = state.videoFile

    mutex.withLock {
        requestedThumbnails.remove(videoFile)
        // remove above drops only one occurrence, so distinct then collapses any remaining
        // duplicate requests, keeping first-occurrence order.
        requestedThumbnails = requestedThumbnails.distinct().toMutableList()

        if (requestedThumbnails.isNotEmpty()) {
            // Only the head of the queue is requested, and it is left in the queue here.
            requestThumbnail(requestedThumbnails.first())
        }
    }
    // The returned pair's first value gates the row refresh and its second is passed to
    // getListAdapter to pick the adapter.
    val check = AceVideoListConvertor.setVideoThumbnail(state.videoFile)
    if (state.videoFile.channel == Channel.Front && check.first) { // only a front-channel thumbnail updates the list item
        val adapter = getListAdapter(check.second)
        if (adapter == null) {
            Logger.d("AceVideoListFrag") { "renderGetThumbnailState - adapter is null" }
            return
        }

        // Rows are matched by the file's origin rather than by the file object, so a row holding a
        // different file with the same origin still matches; no match leaves the list untouched.
        val index = adapter.currentList.indexOfFirst {
            it is AceVideoListItem.VideoContentsItem && it.videoFile.origin == videoFile.origin
        }
        if (index >= 0) {
            adapter.notifyItemChanged(index)
        }
        delay(50)
    }
}
