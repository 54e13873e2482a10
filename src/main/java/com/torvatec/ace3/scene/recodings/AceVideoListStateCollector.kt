/*
 * Sends each video list state to the fragment's render method for that state type.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.viewmodel.AceVideoListState
import kotlinx.coroutines.flow.FlowCollector

internal class AceVideoListStateCollector(
    private val fragment: AceVideoListFragment,
) : FlowCollector<AceVideoListState> {
    override suspend fun emit(value: AceVideoListState) = when (value) {
        is AceVideoListState.GetVideoListState -> fragment.renderGetVideoListState(value)
        is AceVideoListState.GetThumbnailState -> fragment.renderGetThumbnailState(value)
        // Saving and loading the filter produce no UI change. Because this when has no else
        // branch, adding a new list state type needs a branch here before the code compiles.
        AceVideoListState.SaveVideoFilterState -> {
        }
        is AceVideoListState.LoadVideoFilterState -> {
        }
    }.exhaustive
}
