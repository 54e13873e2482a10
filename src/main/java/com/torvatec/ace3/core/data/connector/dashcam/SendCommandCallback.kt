/*
 * Passes a command reply to a suspended caller by resuming its continuation with a result.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getRval

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.serialization.json.JsonElement

internal class SendCommandCallback(private val cont: Continuation<CommonResult<JsonElement>>) :
    ((JsonElement) -> Unit) {
    override fun invoke(jsonElement: JsonElement) {
        // A missing rval counts as -1, so a reply without one resumes with Failure, as does any
        // negative code.
        val rval = jsonElement.getRval() ?: -1
        if (rval < 0) {
            cont.resume(CommonResult.Failure())
        } else {
            cont.resume(CommonResult.Success(jsonElement))
        }
    }
}
