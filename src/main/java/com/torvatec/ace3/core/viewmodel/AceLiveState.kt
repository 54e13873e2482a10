/*
 * Defines the closed set of live-view states, each an AceState carrying either fetched data or a
 * success flag.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.domain.entity.LiveViewData

sealed class AceLiveState : AceState {

    /**
     * liveViewData has no default, so callers must pass it, even when it is null.
     */
    class GetDataState(val liveViewData: LiveViewData?) : AceLiveState()

    class RtspOnState(val isSucceeded: Boolean = false) : AceLiveState()

    class RtspOffState(val isSucceeded: Boolean = false) : AceLiveState()

    class SwitchCameraState(val deviceInfo: DeviceInfo? = null) : AceLiveState()

    /**
     * Unlike the other flag states, both values here must be passed, since neither has a default.
     */
    class SetVoiceRecordingState(
        val isSucceeded: Boolean,
        val isOn: Boolean
    ) : AceLiveState()

    class ManualCapState(val isSucceeded: Boolean = false) : AceLiveState()

    class ManualRecState(val isSucceeded: Boolean = false) : AceLiveState()

}
