/*
 * Fetches the downloadable safe-camera data for one local id on the IO dispatcher and decodes the
 * JSON body into a DownloadableSafeCameraResponse wrapped in CommonResult.
 */
package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.DownloadableSafeCameraResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.kodein.di.DI

class GetSafeCameraRepository(di: DI): ServerApiRepository(di) {
    private val baseUrl = serverUrl("http://api.navi-vendor.example/Download/Global/GetDriveInfo")
    /**
     * Extra fields in the response are skipped, so new server keys don't break decoding.
     */
    private val format = Json {
        ignoreUnknownKeys = true
    }

    suspend fun fetch(localId: Int): CommonResult<DownloadableSafeCameraResponse> {
        return withContext(Dispatchers.IO){
            // A null body from api.get gives Failure; a body that fails to decode throws out of
            // fetch.
            api.get("${baseUrl}?local_id=$localId")?.run {
                format.decodeFromString<DownloadableSafeCameraResponse>(this).run {
                    CommonResult.Success(this)
                }
            } ?: CommonResult.Failure()
        }
    }
}
