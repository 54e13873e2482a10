/*
 * Watches connection states while _wifiScanState is SCANNING and settles the pending scan. The
 * first non-INIT state clears the scan state; ON_SCANNED then finishes the scan, while
 * ON_SCAN_FAILED either retries or finishes, depending on the _retryTime count.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.model.AceWifiConnectionState
import com.torvatec.ace3.core.model.AceWifiScanState
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

class AceWifiScanStateCollector(private val viewModel: AceConnectionViewModel) : FlowCollector<AceWifiConnectionState> {
    /**
     * state를 모니터링하다가 ON_SCANNED 호출되면 scanning 작업을 마무리한다.
     */
    override suspend fun emit(value: AceWifiConnectionState) {
        if (viewModel._wifiScanState.value == AceWifiScanState.SCANNING) {
            // INIT leaves the scan pending, and states that arrive while no scan is in progress
            // are ignored entirely.
            if (value != AceWifiConnectionState.INIT) {
                // Cancel scan status
                viewModel._wifiScanState.value = AceWifiScanState.NONE
                Logger.e("AceConnectionVM") {
                    "getScanStateFlow - state.name = " + value.name
                }
                when (value) {
                    AceWifiConnectionState.INIT -> { /* ignore */ }

                    // These states have already cleared SCANNING above, so the scan ends with no
                    // finish or retry call.
                    AceWifiConnectionState.STARTING, AceWifiConnectionState.ON_AVAILABLE, AceWifiConnectionState.ON_LOSING, AceWifiConnectionState.ON_LOST, AceWifiConnectionState.ON_UNAVAILABLE -> { /* ignore */ }

                    AceWifiConnectionState.ON_SCANNED -> {
                        viewModel.processFinishWifiScanAction()
                    }
                    AceWifiConnectionState.ON_SCAN_FAILED -> {
                        // Retry the scan up to two times before finishing
                        if (viewModel._retryTime.value < 2) {
                            viewModel._retryTime.value += 1
                            viewModel.processConnectWifiScanAction()
                        } else {
                            viewModel.processFinishWifiScanAction()
                        }
                    }
                }
            }
        }
    }
}
