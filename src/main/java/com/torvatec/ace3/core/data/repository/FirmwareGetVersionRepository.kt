/*
 * Asks the firmware server which firmware can be downloaded for a model, then decodes the JSON
 * reply, all on the IO dispatcher.
 */
package com.torvatec.ace3.core.data.repository

import com.torvatec.ace3.core.data.connector.network.serverUrl
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.DownloadableFirmwareResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.kodein.di.DI

class FirmwareGetVersionRepository(di: DI) : ServerApiRepository(di) {

    private val baseUrl = serverUrl("https://firmware.vendor.example/link/DashCam/GetFirmVer.asp")

    suspend fun fetch(
        modelName: String,
        localId: Int
    ): CommonResult<DownloadableFirmwareResponse> = withContext(Dispatchers.IO) {
        // Model name and local id are joined with an underscore, so model X with id 3 sends
        // ModelNm=X_3, and neither value is URL-encoded.
        val url = "$baseUrl?ModelNm=${modelName}_${localId}&FileType=zip"
        val result = api.get(url)
        if (result != null) {
            // A body that doesn't match the entity throws out of fetch rather than returning
            // Failure.
            val decode =
                Json.decodeFromString<DownloadableFirmwareResponse>(result)
            CommonResult.Success(decode)
        } else {
            CommonResult.Failure()
        }
    }
}
