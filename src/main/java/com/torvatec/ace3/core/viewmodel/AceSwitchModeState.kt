/*
 * Results of the three mode switches, one state per mode.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceSwitchModeState : AceState {
    /**
     * isSucceeded defaults to false, so a state built without arguments reads as failed.
     */
    class MainModeState(
        val isSucceeded: Boolean = false,
    ) : AceSwitchModeState()

    class SubModeState(
        val isSucceeded: Boolean = false,
    ) : AceSwitchModeState()

    class ThumbnailModeState(
        val isSucceeded: Boolean = false,
    ) : AceSwitchModeState()
}
