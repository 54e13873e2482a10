/*
 * Handles a thumbnail-ready state. Under the fragment's mutex it removes the finished file from
 * the pending list and requests the next one, so each completion starts the next request. It then
 * stores the thumbnail and refreshes the matching row of a front-channel file.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.viewmodel.AceVideoListState
import com.torvatec.ace3.scene.recodings.convertor.AceVideoListConvertor
import com.torvatec.ace3.scene.recodings.entity.AceVideoListItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal suspend fun renderGetThumbnailState(
    state: AceVideoListState.GetThumbnailState,
    fragment: AceVideoListFragment
) {
    delay(50)

    val videoFile = state.videoFile
    fragment.mutex.withLock {
        fragment.requestedThumbnails.remove(videoFile)
        // remove deletes only the first match, and distinct removes any repeats that remain; for
        // example, [A, B, B] minus A gives [B, B], which becomes [B].
        fragment.requestedThumbnails = fragment.requestedThumbnails.distinct().toMutableList()
        if(fragment.requestedThumbnails.isNullOrEmpty() == false)
            fragment.requestThumbnail(fragment.requestedThumbnails.first())
    }

    // The second value of setResult selects which tab's adapter to refresh; if that adapter is
    // missing, the call ends here.
    val setResult: Pair<Boolean, TABMODE> = AceVideoListConvertor.setVideoThumbnail(state.videoFile)
    if (state.videoFile.channel == Channel.Front && setResult.first) {
        val adapter = fragment.getListAdapter(setResult.second) ?: return
        var position = adapter.currentList.indexOfFirst {
            // Rows are matched by the file's origin, so the right row is found even when the
            // delivered file object is a different instance.
            it is AceVideoListItem.VideoContentsItem && it.videoFile.origin == videoFile.origin
        }

        /**
         * 목록에 해당 파일이 없으면 갱신하지 않음
         */
        if (position >= 0) {
            adapter.notifyItemChanged(position)
        }

        delay(50)
    }
}
