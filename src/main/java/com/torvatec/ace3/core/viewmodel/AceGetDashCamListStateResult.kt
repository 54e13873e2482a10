/*
 * Outcome of loading paired dash cams: either Data with the list and its selection, or the
 * data-less BtOff object.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

sealed class AceGetDashCamListStateResult {
    data class Data(
        val dashCamList: List<AcePairedDashCam>,
        val selectedIdx : Int,
        val selectedDashCam: AcePairedDashCam?,
        val selectedViewPagerIdx: Int
    ) : AceGetDashCamListStateResult()

    object BtOff : AceGetDashCamListStateResult()
}
