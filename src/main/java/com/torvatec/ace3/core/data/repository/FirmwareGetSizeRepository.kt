package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.result.CommonResult
import io.ktor.http.HttpHeaders
import org.kodein.di.DI

class FirmwareGetSizeRepository(di: DI) : ServerApiRepository(di) {

    suspend fun fetch(
        endPoint: String,
    ): CommonResult<Long> {
        val result = api.head(endPoint)
        // If there are no headers or no (or an empty) Content-Length entry, the result is Failure
        // rather than a size.
        return result?.get(HttpHeaders.ContentLength)?.toLongOrNull()?.let {
            CommonResult.Success(it)
        } ?: CommonResult.Failure()
    }

}
