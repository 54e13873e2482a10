/*
 * Gets car location from the dashcam over BLE for the store interface, resolving each command from
 * Kodein when a call needs it. Command failures become false or null instead of propagating.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.command.GetCarLocationCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.RefreshCarLocationCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceCarLocationStore
import com.torvatec.ace3.core.domain.entity.AceCarLocationInfo
import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.toCarLocationInfo
import org.kodein.di.DI
import org.kodein.di.instance

class AceCarLocationDashCam(
    val di: DI
) : AceCarLocationStore {

    override suspend fun refreshCarLocation(): Boolean {
        // The delegate is resolved lazily, on first access at the execute call.
        val refreshCarLocationCommand: RefreshCarLocationCommand by di.instance()
        val result = refreshCarLocationCommand.execute(AceConnType.BLE)
        return when (result) {
            is CommonResult.Success -> {
                val code = result.value.getIntParam(MessageParamKey.PARAM.value)
                // Both 0 and -2 count as accepted; any other code, such as 1, gives false.
                code == 0 || code == -2
            }
            is CommonResult.Failure -> false
        }
    }

    override suspend fun getCarLocation(): Pair<String, AceCarLocationInfo>? {
        val getCarLocationCommand: GetCarLocationCommand by di.instance()
        // The reply is parsed only on success; failure maps straight to null.
        val result = getCarLocationCommand.execute(AceConnType.BLE)
        return when (result) {
            is CommonResult.Success -> {
                val json = result.value
                val carLocationInfo = json.toCarLocationInfo()
                // Pairs the reply's raw JSON text with its parsed form, so callers get both.
                json.toString() to carLocationInfo
            }

            is CommonResult.Failure -> null
        }
    }
}
