/*
 * Models the states reported while fetching, downloading, confirming and uploading firmware, where
 * progress states carry a nullable Pair of Long values.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.DownloadableFirmware
import com.torvatec.ace3.core.domain.entity.UploadableFirmwareInfo
import kotlin.Pair

/**
 * DownloadState defaults to not succeeded and UploadState to a null file list, so both can be
 * built without arguments.
 */
sealed class AceFirmwareState :AceState{
    /**
     * 获取信息
     */
    class GetInfoState(val downloadableFirmwareList:List<DownloadableFirmware>?): AceFirmwareState()
    /**
     * 下载中
     */
    class DownloadProgressState(val progress: Pair<Long, Long>?): AceFirmwareState()
    /**
     *下载完成
     */
    class DownloadState(val isSucceeded:Boolean = false):AceFirmwareState()

    /**
     * 升级确认
     */
    object UpgradeConfirmState : AceFirmwareState()
    /**
     * 上传中状态
     */
    class UploadProgressState(val progress: Pair<Long, Long>?): AceFirmwareState()
    /**
     * 上传状态
     */
    class UploadState(val uploadFileList: List<UploadableFirmwareInfo>?=null):AceFirmwareState()
}
