/*
 * Evaluates the state's manualInfoList as a bare expression; nothing is stored or returned.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.core.viewmodel.AceManualState

internal suspend fun AceMoreManualViewerFragment.renderGetInfoStateEffect(state: AceManualState.GetInfoState) {
    state.manualInfoList
}
