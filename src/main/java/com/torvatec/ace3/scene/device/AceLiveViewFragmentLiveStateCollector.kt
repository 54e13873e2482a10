/*
 * Flow collector that sends each AceLiveState to the matching render method on
 * AceLiveViewFragment: data, camera switch, manual capture and manual recording states.
 */
package com.torvatec.ace3.scene.device

import com.torvatec.ace3.core.viewmodel.AceLiveState

import kotlinx.coroutines.flow.FlowCollector

internal class LiveStateCollector(private val fragment: AceLiveViewFragment) : FlowCollector<AceLiveState> {

    /**
     * Any other subtype falls through every branch and is ignored.
     */
    override suspend fun emit(value: AceLiveState) {
        if (value is AceLiveState.GetDataState) {
            fragment.renderGetDataState(value)
        } else if (value is AceLiveState.SwitchCameraState) {
            fragment.renderSwitchCameraState(value)
        } else if (value is AceLiveState.ManualCapState) {
            fragment.renderManualCapState(value)
        } else if (value is AceLiveState.ManualRecState) {
            fragment.renderManualRecState(value)
        }
    }
}
