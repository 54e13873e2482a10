/*
 * Routes video list states from a flow to the fragment: list results and thumbnail results each go
 * to their own render method, while filter load and save states are only logged.
 */
package com.torvatec.ace3.scene.recodings

import com.torvatec.ace3.core.viewmodel.AceVideoListState
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class AceVideoListFragmentVideoListCollector (
    private val fragment: AceVideoListFragment
) : FlowCollector<AceVideoListState> {
    override suspend fun emit(state: AceVideoListState) {
        Logger.d("AceVideoListFrag") { "videoListViewModel.observeState - state: $state" }
        // States are handled in emission order, since emit returns only after the matching render
        // call.
        when (state) {
            is AceVideoListState.GetVideoListState -> {
                fragment.renderGetVideoListState(state)
            }
            is AceVideoListState.GetThumbnailState -> {
                fragment.renderGetThumbnailState(state)
            }
            is AceVideoListState.LoadVideoFilterState -> {}
            is AceVideoListState.SaveVideoFilterState -> {}
        }
    }
}
