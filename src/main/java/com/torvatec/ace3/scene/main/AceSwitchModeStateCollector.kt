/*
 * Routes each switch-mode state to the matching render method of the main fragment. Main, sub and
 * thumbnail modes each have their own handler, and any other state kind is ignored.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceSwitchModeState
import kotlinx.coroutines.flow.FlowCollector

class AceSwitchModeStateCollector(

    private val fragment: AceMainFragment

) : FlowCollector<AceSwitchModeState> {

    @Override
    override suspend fun emit(state: AceSwitchModeState) {
        if (state is AceSwitchModeState.MainModeState) {
            fragment.renderMainModeState(state)
        } else if (state is AceSwitchModeState.SubModeState){
            fragment.renderSubModeState(state)
        } else if (state is AceSwitchModeState.ThumbnailModeState) {
            fragment.renderThumbnailModeState(state)
        }
    }

}
