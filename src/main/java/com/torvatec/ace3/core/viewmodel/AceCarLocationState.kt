/*
 * Car-location states delivered through AceState: a fetched location with its unit flag, the
 * current coordinates, or a refresh outcome.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo

sealed class AceCarLocationState : AceState {
    /**
     * Both fields are nullable, so consumers must handle a missing location or an unknown unit.
     */
    data class GetCarLocationState(val carLocationInfo: AceCarLocationInfo?, val isKm: Boolean?): AceCarLocationState()
    data class GetCurrentLocationState(val lat: Double, val lng: Double): AceCarLocationState()
    data class RefreshCarLocationState(val result: Boolean): AceCarLocationState()
}
