package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentOnCreateConnectionCollector(
    private val fragment: AceMainFragment
)  : FlowCollector<AceConnectionPhase>{
    /**
     * 연결 단계가 전달될 때마다 BTDisconnectedLayout 의 표시 여부를 확인
     * */
    override suspend fun emit(value: AceConnectionPhase) {
        // The emitted phase is not read, so every emission triggers a fresh visibility check.
        fragment.checkVisibleBTDisconnectedLayout()
    }
}
