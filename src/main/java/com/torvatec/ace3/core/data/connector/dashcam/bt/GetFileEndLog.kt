/*
 * Builds the text of a log line giving the byte count of a finished file read.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.result.CommonResult

internal class GetFileEndLog(
    private val result: CommonResult<ByteArray>,
) : Function0<String> {

    override fun invoke(): String {
        // The casts require a Success holding a ByteArray; any other result throws.
        return "GetFile End - ${((result as CommonResult.Success<*>).value as ByteArray).size}"
    }
}
