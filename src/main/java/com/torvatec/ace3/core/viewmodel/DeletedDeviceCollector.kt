/*
 * Posts every emitted Long as a DeletedDevice effect, without checking for subscribers first.
 */
package com.torvatec.ace3.core.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DeletedDeviceCollector(
    private val viewModel: AceConnectionViewModel,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.postEffect(AceConnectionEffect.DeletedDevice(value))
    }
}
