/*
 * Downloads the manual list on the IO dispatcher, decodes it as a ManualListResponse and returns
 * only its list as a CommonResult.
 */
package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.ManualDownloadInfo
import com.torvatec.ace3.core.domain.entity.ManualListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.kodein.di.DI

class ManualGetListRepository(di: DI): ServerApiRepository(di) {
    /**
     * Lenient parsing accepts loosely formatted JSON, but unknown keys still make decoding throw.
     */
    private val format = Json {
        isLenient = true
    }
    private val endPoint = serverUrl("http://api.navi-vendor.example/Download/Global/GetManualDownList")

    suspend fun fetch(): CommonResult<List<ManualDownloadInfo>> {
        return withContext(Dispatchers.IO){
            // A null response becomes Failure; a decode error isn't caught here and reaches the
            // caller.
            api.get(endPoint)?.run {
                format.decodeFromString<ManualListResponse>(this).run {
                    CommonResult.Success(this.list)
                }
            } ?: CommonResult.Failure()
        }
    }
}
