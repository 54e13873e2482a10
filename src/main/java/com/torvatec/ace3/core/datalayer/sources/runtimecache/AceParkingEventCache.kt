/*
 * Holds one parking event in memory, seeded from an optional DI binding tagged DemoParkingInfo or
 * otherwise a default instance, and clears it when the popup closes.
 */
package com.torvatec.ace3.core.datalayer.sources.runtimecache

import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo

import org.kodein.di.DI
import org.kodein.di.instanceOrNull

class AceParkingEventCache(di: DI) : AceParkingEventStore {
    private val demoParkingEvt: AceParkingEventInfo? by di.instanceOrNull(tag = "DemoParkingInfo")
    /**
     * Reads the delegated DI lookup once at construction, so a missing binding falls back to a
     * default instance.
     */
    private var parkingEvt : AceParkingEventInfo = demoParkingEvt?: AceParkingEventInfo()

    /**
     * Returns the held event whatever useCache is.
     */
    override suspend fun getParkingEventInfo(useCache: Boolean): AceParkingEventInfo {
        return parkingEvt
    }

    override fun closePopup() {
        parkingEvt = AceParkingEventInfo()
    }
}
