/*
 * Collects connection states and passes only ConnectionPhaseState values to the fragment for
 * rendering. Every other state type is dropped without any action.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionState
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentRenderStateConnectionCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceConnectionState>{
    /**
     * ConnectionPhaseState 타입인 경우 연결 단계 상태를 렌더링
     * */
    override suspend fun emit(value: AceConnectionState) {
        if(value is AceConnectionState.ConnectionPhaseState)  fragment.renderConnectionPhaseState(value)

    }
}
