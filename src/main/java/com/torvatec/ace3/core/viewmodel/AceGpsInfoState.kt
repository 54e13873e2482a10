/*
 * GPS request results: fetched GpsInfo, or a reset success flag.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.GpsInfo

sealed class AceGpsInfoState : AceState {
    /**
     * Not a data class, so instances compare by identity.
     */
    class GetGpsInfoState(val gpsInfo: GpsInfo) : AceGpsInfoState()

    data class ResetGpsState(val isSuccess: Boolean) : AceGpsInfoState()
}
