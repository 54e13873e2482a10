package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceOperationMode
import com.torvatec.ace3.core.data.connector.dashcam.command.GetSystemInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.DashCamSystemInfo
import com.torvatec.ace3.core.extension.toSystemInfo
import com.torvatec.ace3.core.platform.logger.Logger
import org.kodein.di.instance

/**
 * Returns the cached info when allowed; otherwise fetches, caches, and pushes the reported
 * operation mode to the BLE connector. Null on failure.
 */
suspend fun AceDashCamRepositoryAceImpl.getDashCamSystemInfoCoroutine(
    useCache: Boolean,
    connType: AceConnType,
): DashCamSystemInfo? {
    if (useCache && _dashCamSystemInfo != null) {
        Logger.w(TAG, GetDashCamSystemInfoCacheLog(this))
        return _dashCamSystemInfo
    }
    val systemInfoCommand by di.instance<GetSystemInfoCommand>()

    Logger.w(TAG, GetDashCamSystemInfoStartLog)
    return when (val result = systemInfoCommand.execute(connType)) {
        is CommonResult.Success -> {
            val systemInfo = result.value.toSystemInfo()
            _dashCamSystemInfo = systemInfo
            Logger.w(TAG, GetDashCamSystemInfoSuccessLog(this))
            // An unrecognised power string falls back to Driving, so every successful fetch sets
            // some mode.
            systemInfo.power.let { str ->
                AceOperationMode.values().firstOrNull { it.str == str } ?: AceOperationMode.Driving
            }.also { bleConnector.setOperationMode(it) }
            systemInfo
        }

        is CommonResult.Failure -> null
    }.also {
        // Only a failed fetch logs an error; cache hits return earlier.
        if (it == null) {
            Logger.e(TAG, GetDashCamSystemInfoFailureLog)
        }
    }
}
