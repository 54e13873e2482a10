/*
 * Parking event info may come from cache; closePopup doesn't suspend.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo

internal interface AceParkingEventStore {
    suspend fun getParkingEventInfo(useCache: Boolean):AceParkingEventInfo?
    fun closePopup()
}
