/*
 * Firmware requests are modelled as a closed set of action values, so a handler can match on all
 * of them exhaustively. The info request carries no data. Download and upload name the firmware by
 * model, local id and version, and download also gives an endpoint. The confirm action carries the
 * list of uploadable firmware to check.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.UploadableFirmwareInfo
import com.torvatec.ace3.core.model.AceJob

/**
 * Each subtype passes through this no-argument constructor, so every firmware action runs under
 * AceJob.DEFAULT.
 */
sealed class AceFirmwareAction : AceAction(
    AceJob.DEFAULT
) {
    /**
     * Get Firmware version
     */
    object GetInfoAction : AceFirmwareAction()

    /**
     * Download
     * 펌웨어 다운로드(전송)
     */
    data class DownloadAction(
        val model: DashCamModel,
        val localId: String,
        val version: String,
        val endPoint: String
    ) : AceFirmwareAction()

    /**
     * Upload
     * 펌웨어 업로드(전송)
     */
    data class UploadAction(
        val model: DashCamModel,
        val localId: String,
        val version: String
    ) : AceFirmwareAction()

    /**
     * 업로드 파일 목록 확인
     */
    data class UpgradeConfirmAction(
        val model: DashCamModel,
        val uploadFileList: List<UploadableFirmwareInfo>
    ) : AceFirmwareAction()
}
