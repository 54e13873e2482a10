/*
 * Acts as a flow collector for BLE scan states, logging each received state's simple class name at
 * warning level under the BleScan tag.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal object ScanStateLogger : FlowCollector<AceBleScanState> {
    override suspend fun emit(value: AceBleScanState) {
        Logger.w("BleScan") { "onChangeState - ${value.javaClass.simpleName} " }
    }
}
