/*
 * Hands each collected operation mode to the device-info view model's
 * processGetOperationModeAction, but only while subscribedOperationMode is true; other modes are
 * dropped.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import kotlinx.coroutines.flow.FlowCollector

class AceOperationModeCollector(private val viewModel: AceDeviceInfoViewModel) : FlowCollector<AceOperationMode> {
    override suspend fun emit(value: AceOperationMode) {
        if (viewModel.subscribedOperationMode) {
            viewModel.processGetOperationModeAction(value)
        }
    }
}
