/*
 * Defines the closed set of live-view actions, each built with AceJob.DEFAULT; commands without
 * data are singleton objects, while camera switching and voice recording carry a Boolean.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceLiveViewAction : AceAction(AceJob.DEFAULT) {
    object GetLiveViewDataAction : AceLiveViewAction()
    object RtspOnAction : AceLiveViewAction()
    object RtspOffAction : AceLiveViewAction()
    class SwitchCameraAction(val isFront: Boolean) : AceLiveViewAction()
    class SetVoiceRecordingAction(val isOn: Boolean) : AceLiveViewAction()
    object ManualCapAction : AceLiveViewAction()
    object ManualRecAction : AceLiveViewAction()
}
