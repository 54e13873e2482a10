/*
 * Builds a SetWifiMode failure text from the mode name plus the held result's message and cause.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.command.AceSetWifiMode
import com.torvatec.ace3.core.data.result.CommonResult

import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonElement

internal class SetWifiModeFailureMessage(
    private val wifiMode: AceSetWifiMode,
    private val result: Ref.ObjectRef<CommonResult<JsonElement>>,
) : () -> String {
    /**
     * The holder is read at invoke time and must then contain a Failure, or the cast throws
     * ClassCastException.
     */
    override fun invoke() = "SetWifiMode ${wifiMode.name} Failure - ${(result.element as CommonResult.Failure).message}, ${(result.element as CommonResult.Failure).cause}"
}
