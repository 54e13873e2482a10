/*
 * Builds a SetWifiMode success text from the mode name and the held result's value.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.data.result.CommonResult

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement

internal class SetWifiModeSuccessMessage(
    private val wifiMode: AceSetWifiMode,
    private val result: Ref.ObjectRef<CommonResult<JsonElement>>,
) : () -> String {
    /**
     * The holder is read at invoke time and must then contain a Success, or the cast throws.
     */
    override fun invoke() = "SetWifiMode ${wifiMode.name} Success - ${(result.element as CommonResult.Success).value}"
}
