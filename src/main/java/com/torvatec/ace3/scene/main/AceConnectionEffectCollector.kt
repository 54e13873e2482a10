/*
 * Copies the deletion time of a deleted-device connection effect onto the main fragment. Every
 * other effect is ignored.
 */
package com.torvatec.ace3.scene.main

import com.torvatec.ace3.core.viewmodel.AceConnectionEffect
import kotlinx.coroutines.flow.FlowCollector

class AceConnectionEffectCollector(
    private val fragment: AceMainFragment
) : FlowCollector<AceConnectionEffect> {

    @Override
    override suspend fun emit(effect: AceConnectionEffect) {
        if(effect is AceConnectionEffect.DeletedDevice) {
            fragment.deletedDeviceTime = effect.deletedTime
        }
    }

}
