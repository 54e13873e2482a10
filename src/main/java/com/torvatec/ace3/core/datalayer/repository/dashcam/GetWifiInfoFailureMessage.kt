/*
 * Builds a GetWifiInfo failure text from a result's message and cause, only when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.data.result.CommonResult

import kotlinx.serialization.json.JsonElement

internal class GetWifiInfoFailureMessage(
    private val result: CommonResult<JsonElement>,
) : () -> String {
    /**
     * Both casts require a CommonResult.Failure; any other result throws ClassCastException here.
     */
    override fun invoke() = "GetWifiInfo Failure - ${(result as CommonResult.Failure).message}, ${(result as CommonResult.Failure).cause}"
}
