/*
 * Loads parking event info from the dash cam over BLE and keeps the latest result in parkingEvt as
 * a cache. getParkingEventInfo returns the cached value when useCache is true and a value exists.
 * Otherwise it runs the command, which replaces the cache on success and leaves it unchanged on
 * failure. closePopup sets the cache to a default-built object, so later cached reads return that
 * object rather than null.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.AceParkingInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceParkingEventStore
import com.torvatec.ace3.core.domain.entity.AceParkingEventInfo
import com.torvatec.ace3.core.extension.toParkingEventInfo
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.DI
import org.kodein.di.instance

class AceParkingEventDashCam(val di: DI) : AceParkingEventStore {

    private var parkingEvt: AceParkingEventInfo? = null

    companion object {
        const val TAG = "PARKING"
    }

    private suspend fun loadData() {
        val command: AceParkingInfoCommand by di.instance()
        when (val result = command.execute(AceConnType.BLE)) {
            is CommonResult.Failure -> {
                Logger.w(TAG) { "loadData - Failure" }
            }
            is CommonResult.Success -> {
                Logger.w(TAG) { "loadData - Success" }
                parkingEvt = result.value.toParkingEventInfo()
            }
        }
    }

    override suspend fun getParkingEventInfo(useCache: Boolean): AceParkingEventInfo? {
        Logger.w(TAG) { "getParkingEventInfo - $parkingEvt" }
        if (parkingEvt != null && useCache)
            return parkingEvt
        // If loading fails, the previous value, possibly null or stale, is returned.
        loadData()
        return parkingEvt
    }

    override fun closePopup() {
        Logger.w(TAG) { "closePopup - parkingEvt(${parkingEvt != null})" }
        // Reset to an event info built entirely from default values
        parkingEvt = AceParkingEventInfo()
    }
}
