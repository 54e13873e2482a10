/*
 * Receives operation-mode values from a flow and forwards each one to the view model, but only
 * while the model's subscription flag is set.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import kotlinx.coroutines.flow.FlowCollector

class OperationModeCollector(private val model : AceDeviceInfoViewModel) : FlowCollector<AceOperationMode> {
    override suspend fun emit(value : AceOperationMode) {
        // Values that arrive while the flag is cleared are dropped, not buffered.
        if (model.subscribedOperationMode) {
            model.processGetOperationModeAction(value)
        }
    }
}
