/*
 * Downloads a file on the IO dispatcher through the base class's connector, passing each offset,
 * total size and chunk to the caller's callback.
 */
package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.result.CommonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.DI

class SafeCameraDownloadRepository(di: DI) : ServerApiRepository(di) {

    suspend fun fetch(
        endPoint: String,
        block: (offset: Long, totalSize: Long, byteArray: ByteArray?) -> Unit
    ): CommonResult<Boolean> = withContext(Dispatchers.IO) {
        val result = api.download(endPoint, block)
        // Only a false result yields Failure.
        if (result) CommonResult.Success(result) else CommonResult.Failure()
    }
}
