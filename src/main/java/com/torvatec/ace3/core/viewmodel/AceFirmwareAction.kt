/*
 * Defines the firmware requests: fetch the latest info, confirm an upgrade with files to upload,
 * download a version from an endpoint, or upload a version, each tied to a DashCamModel.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.UploadableFirmwareInfo

/**
 * Every subtype passes AceJob.DEFAULT to the AceAction constructor.
 */
sealed class AceFirmwareAction: AceAction(AceJob.DEFAULT){
    /**
     * 获取最新的ACE固件信息
     */
    object GetInfoAction : AceFirmwareAction()
    /**
     * 升级确认
     */
    class UpgradeConfirmAction(val model: DashCamModel,val uploadFileList: List<UploadableFirmwareInfo>) :AceFirmwareAction()
    /**
     * 从服务器下来固件
     */
    class DownloadAction(val model: DashCamModel,val localId:String,val version:String,val endPoint:String) :AceFirmwareAction()
    /**
     * 上传固件
     */
    class UploadAction(val model: DashCamModel,val localId: String,val version: String) :AceFirmwareAction()
}
