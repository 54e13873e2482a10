/*
 * Result of fetching the paired dash cam list: either Data with the list and its selection
 * indexes, or the data-free BtOff case.
 */
package com.torvatec.ace3.core.model

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

sealed class AceGetDashCamListResult {
    data class Data(
        val dashCamList: List<AcePairedDashCam>,
        val selectedIdx: Int,
        val selectedDashCam: AcePairedDashCam?,
        val selectedViewPagerIdx: Int,
        val currentDashCam: AcePairedDashCam? = null
    ) : AceGetDashCamListResult()

    object BtOff : AceGetDashCamListResult()
}
