/*
 * Posts every Long it collects to the connection view model as a DeletedDevice effect, without
 * first checking for side-effect subscribers.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.model.effect.AceConnectionEffect
import kotlinx.coroutines.flow.FlowCollector

class AceDeletedDeviceCollector(private val viewModel: AceConnectionViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.postEffect(AceConnectionEffect.DeletedDevice(value))
    }
}
