package com.torvatec.ace3.core.datalayer.repository.dashcam

import android.net.Uri
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.GetDeviceInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.DeviceInfo
import com.torvatec.ace3.core.extension.toDeviceInfo
import org.kodein.di.instance

/**
 * A failed fetch returns null and leaves any earlier cached device info in place.
 */
suspend fun AceDashCamRepositoryAceImpl.getDeviceInfoCoroutine(
    useCache: Boolean,
    connType: AceConnType
): DeviceInfo? {
    if (useCache && _deviceInfo != null) return _deviceInfo
    val deviceInfoCommand by di.instance<GetDeviceInfoCommand>()

    return when (val result = deviceInfoCommand.execute(connType)) {
        is CommonResult.Success -> {
            val deviceInfo = result.value.toDeviceInfo()
            // The cached copy carries liveViewUri parsed from liveViewUrl, so cache hits return
            // the parsed URI too.
            deviceInfo.copy(
                liveViewUri = Uri.parse(deviceInfo.liveViewUrl)
            ).also {
                _deviceInfo = it
            }
        }

        is CommonResult.Failure -> null
    }
}
