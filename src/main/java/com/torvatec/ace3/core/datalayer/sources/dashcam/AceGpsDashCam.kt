/*
 * Fetches GPS information from the camera using the AUTO connection type. A successful reply is
 * converted to a GpsInfo and any failure becomes null.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.GpsInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceGpsStore
import com.torvatec.ace3.core.domain.entity.GpsInfo
import com.torvatec.ace3.core.extension.toGpsInfo
import org.kodein.di.DI
import org.kodein.di.instance

class AceGpsDashCam(
    val di: DI,
) : AceGpsStore {
    val gpsInfoCommand: GpsInfoCommand by di.instance()

    /**
     * Nothing is cached, so each call sends a new command to the camera.
     */
    override suspend fun getGpsInfo(): GpsInfo? =
        when (val result = gpsInfoCommand.execute(AceConnType.AUTO)) {
            is CommonResult.Success -> result.value.toGpsInfo()
            is CommonResult.Failure -> null
        }
}
