package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceDeviceInfoState
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentRenderStateDeviceInfoCollector(
    private val fragment: AceMainFragment
) :FlowCollector<AceDeviceInfoState> {
    /**
     * GetOperationModeState 타입인 경우 홍콩 지역 설정 중이 아니면 동작 모드 상태를 렌더링하고
     * 홍콩 지역 설정 플래그를 해제
     * */
    override suspend fun emit(value: AceDeviceInfoState) {
        if(value is AceDeviceInfoState.GetOperationModeState ) {
            if (!fragment.settingHongKongRegion  ) fragment.renderGetOperationModeState(value)
            // Reset after every operation-mode state, so only the first one after region setup is
            // skipped.
            fragment.settingHongKongRegion = false
        }

    }
}
