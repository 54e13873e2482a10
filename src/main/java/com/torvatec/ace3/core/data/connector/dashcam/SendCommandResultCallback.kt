/*
 * Resumes a suspended command sender with the device's JSON reply and turns the reply's rval into
 * a success or a failure result.
 */
package com.torvatec.ace3.core.data.connector.dashcam

import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.extension.getRval

import kotlin.coroutines.Continuation

import kotlinx.serialization.json.JsonElement

class SendCommandResultCallback(val cont: Continuation<CommonResult<JsonElement>>) :
    Function1<JsonElement, Unit> {
    override fun invoke(jsonElement: JsonElement) {
        // A missing rval counts as -1 and so fails. An rval of 0 or above succeeds.
        val rval = (jsonElement.getRval() ?: -1)
        if (rval < 0)
            cont.resumeWith(Result.success(CommonResult.Failure()))
        else
            cont.resumeWith(Result.success(CommonResult.Success(jsonElement)))
    }
}
