/*
 * Declares the dashcam firmware-update contract, from reading and comparing versions through
 * building an AceFwPkg, uploading it with progress sent to AceFwUpUploadCB, and starting the
 * update.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.viewmodel.AceFwPkg
import com.torvatec.ace3.core.viewmodel.AceFwUpInfo

interface AceFwUpRepository {

    /**
     * The only member that does not suspend; its result is nullable.
     */
    fun getFirmwareVersion(versionPath: String, fileName: String): String?

    suspend fun versionCheck(bbFirmwareVer: String, fileFirmwareVer: String): Boolean

    suspend fun getFwPkg(
        dashCamModel: DashCamModel,
        fwUpInfo: AceFwUpInfo
    ): AceFwPkg?

    suspend fun uploadFw(
        path: String,
        fwPkg: AceFwPkg,
        callback: AceFwUpUploadCB
    ): Boolean

    suspend fun updateFw(): Boolean

    suspend fun setCheckedCancelFlag(cancelFlag: Boolean): Boolean
}
