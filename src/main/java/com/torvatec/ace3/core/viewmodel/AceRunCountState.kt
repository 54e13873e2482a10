/*
 * States posted by AceRunCountViewModel: the stored run count or the survey-open flag.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceRunCountState: AceState {
    data class GetRunCountState(val count: Int) : AceRunCountState()

    data class GetNpsOpenState(val isOpen: Boolean) : AceRunCountState()
}
