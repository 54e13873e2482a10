/*
 * Stateless singleton collector of integer notification keys, each compared against the
 * SwitchToDrivingMode key value.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceNotificationKey
import kotlinx.coroutines.flow.FlowCollector

object AceSwitchToDrivingCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == AceNotificationKey.SwitchToDrivingMode.value) {
        }
    }
}
