/*
 * Declares a suspending lookup of GpsInfo for a given time tick, whose result may be null.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.entity.GpsInfo

public interface AceGpsRepository {
    suspend fun getGPSInfo(timeTick: Long): GpsInfo?
}
