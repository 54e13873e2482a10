package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceFwUpVMState
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentRenderStateFwUpCollector(
    private val fragment: AceMainFragment
) :FlowCollector<AceFwUpVMState>{
    /**
     * FwVersionCheckState 타입이고 결과값이 true인 경우
     * 펌웨어 업그레이드 확인 함수 호출
     * */
    override suspend fun emit(value: AceFwUpVMState) {
        // A version check with a false result, or any other state, never prompts an upgrade.
        if(value is AceFwUpVMState.FwVersionCheckState && value.result){
            fragment.confirmFirmwareUpgrade()
        }
    }
}
