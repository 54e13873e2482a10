/*
 * A flow collector that ignores each emitted integer and, on every emission, calls getValue on the
 * SwitchToDrivingMode notification key.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceNotificationKey
import kotlinx.coroutines.flow.FlowCollector

object SwitchToDrivingModeCollector : FlowCollector<Int> {
    override suspend fun emit(value : Int) {
        AceNotificationKey.SwitchToDrivingMode.getValue()
    }
}
