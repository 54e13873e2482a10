/*
 * Enumerates the live-view requests as one sealed AceAction family, each using AceJob.DEFAULT;
 * requests without input are singleton objects, while ones needing input are data classes.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceLiveViewAction : AceAction(job = AceJob.DEFAULT) {
    object RtspOnAction : AceLiveViewAction()
    object RtspOffAction : AceLiveViewAction()
    data class SwitchCameraAction(val isFront: Boolean) : AceLiveViewAction()
    data class SetVoiceRecordingAction(val isOn: Boolean) : AceLiveViewAction()
    object ManualRecAction : AceLiveViewAction()
    object ManualCapAction : AceLiveViewAction()
    object GetLiveViewDataAction : AceLiveViewAction()
}
