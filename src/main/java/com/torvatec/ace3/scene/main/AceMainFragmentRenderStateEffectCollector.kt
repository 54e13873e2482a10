/*
 * Collects connection effects and, only for DeletedDevice, copies the deletion time into the
 * fragment's deletedDeviceTime. All other effects are ignored.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import kotlinx.coroutines.flow.FlowCollector

class AceMainFragmentRenderStateEffectCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceConnectionEffect>{
    /**
     * DeletedDevice 인 경우 기기가 삭제된 시각을 저장
     * */
    override suspend fun emit(value: AceConnectionEffect) {
        if(value is AceConnectionEffect.DeletedDevice){
            // Each new deletion overwrites the previous value.
            fragment.deletedDeviceTime = value.deletedTime
        }
    }
}
