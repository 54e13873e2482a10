/*
 * Runs the firmware update flow for the connected dashcam: it compares the installed firmware
 * version with the latest cloud release, downloads the release archive to local storage, unzips it
 * and pushes each file to the camera, then sends the burn command. Actions arrive through
 * processAction, and each handler reports its outcome by posting a state rather than returning a
 * value. The steps hand data along through their actions: the info state supplies the endpoint and
 * version for the download, the download stores {version}.zip under a model/localId folder for the
 * upload to unzip, and the upload posts the file list that the confirm action carries back in
 * uploadFileList.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.CommandConnector
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.command.BurnFirmwareCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.PutFileCommand
import com.torvatec.ace3.core.data.repository.FileDownloadRepository
import com.torvatec.ace3.core.data.repository.FirmwareGetSizeRepository
import com.torvatec.ace3.core.data.repository.FirmwareGetVersionRepository
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.domain.dashcammodel.DashCamModel
import com.torvatec.ace3.core.domain.entity.DownloadableFirmware
import com.torvatec.ace3.core.domain.entity.DownloadableFirmwareResponse
import com.torvatec.ace3.core.domain.entity.FirmwareLocalVersion
import com.torvatec.ace3.core.domain.entity.UploadableFirmwareInfo
import com.torvatec.ace3.core.domain.file.FirmwareFileDownloader
import com.torvatec.ace3.core.extension.isDownloadable
import com.torvatec.ace3.core.extension.toVersion
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.file.UploadableFile
import com.torvatec.ace3.core.platform.util.zip.Unzipper

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.serialization.json.JsonElement

import org.kodein.di.DI
import org.kodein.di.instance

class AceFirmwareViewModel(override val di: DI) :
    AceViewModel<AceFirmwareAction, AceFirmwareState, AceFirmwareEffect>(di) {
    private val firmwareGetVersionRepository: FirmwareGetVersionRepository by di.instance()
    private val dashCamRepository: AceDashCamRepository by di.instance()
    private val settingRepository: AceSettingRepository by di.instance()
    /**
     * Holds the list unzipped by the latest upload action. It stays null until an upload unzips
     * successfully.
     */
    private var files: List<UploadableFirmwareInfo>? = null

    /**
     * Each action type maps to exactly one handler, and the handlers run under this suspend call.
     */
    override suspend fun processAction(action: AceFirmwareAction) {
        when (action) {
            is AceFirmwareAction.GetInfoAction -> processGetInfoAction()
            is AceFirmwareAction.DownloadAction -> processDownloadAction(action)
            is AceFirmwareAction.UploadAction -> processUpgradeAction(action)
            is AceFirmwareAction.UpgradeConfirmAction -> processUpgradeConfirmAction(action)
        }
    }

    /**
     * Get the Info (model, version name, version code, url, size of downloadable firmware) of connected DashCam & do set state.
     */
    private suspend fun processGetInfoAction() {
        val downloadableFirmwareList = mutableListOf<DownloadableFirmware>()
        val connectedDashCam = dashCamRepository.getConnectedDashCam()
        val connectedModel = connectedDashCam?.dashCamModel
        val localCfg = settingRepository.getCfg()

        // Without a connected model or a local config, an empty list is still posted so the UI
        // always receives an info state.
        if (connectedModel == null || localCfg == null) {

            postState(AceFirmwareState.GetInfoState(downloadableFirmwareList))
            return
        }

        //get the info of latest cloud version
        var latestCloudVersion: DownloadableFirmwareResponse? = null
        // If this fetch fails, latestCloudVersion stays null and the single entry gets an empty
        // version and URL and a size of 0.
        val versionResult = firmwareGetVersionRepository.fetch(connectedModel.name, 6)
        if (versionResult is CommonResult.Success) {
            latestCloudVersion = versionResult.value
        }

        var latestSize = latestCloudVersion?.size ?: 0L
        // A size of 0 from the version response is treated as missing, so the size is fetched by
        // URL. If that fetch also fails, the size stays 0.
        if (latestCloudVersion != null && latestSize == 0L) {
            //that means cloud server did not have the "size" info
            //so it has to be fetched separately
            val firmwareGetSizeRepository: FirmwareGetSizeRepository by di.instance()
            val sizeResult = firmwareGetSizeRepository.fetch(latestCloudVersion.url)
            if (sizeResult is CommonResult.Success) {
                latestSize = sizeResult.value.toLong()
            }
        }

        //get the info of locally installed version
        val localId = localCfg.localId.toString()
        val localVersion = localCfg.version.toVersion
        // Receives null when no cloud version is known, so the isDownloadable extension decides
        // that case.
        val downloadable = localVersion.isDownloadable(latestCloudVersion?.version)
        // Once both model and config exist, the list always holds exactly one model with one local
        // version entry.
        downloadableFirmwareList.add(
            DownloadableFirmware(
                connectedModel,
                mutableListOf(
                    FirmwareLocalVersion(
                        localId,
                        downloadable,
                        localVersion,
                        latestCloudVersion?.version ?: "",
                        latestCloudVersion?.url ?: "",
                        latestSize
                    )
                )
            )
        )

        postState(AceFirmwareState.GetInfoState(downloadableFirmwareList))
    }

    /**
     * upon receiving DownloadAction, do the following
     * 1. Download firmware file from Cloud
     * 2. Save it in {model}/{localId}/{version}.zip
     */
    private suspend fun processDownloadAction(intent: AceFirmwareAction.DownloadAction) {
        val model = intent.model
        val localId = intent.localId
        val version = intent.version
        val endPoint = intent.endPoint
        // Running byte count across chunks. For example, chunks of 4096, 4096 and 1000 bytes with
        // a total of 9192 post (9192,4096), (9192,8192) and (9192,9192).
        var progress = 0L
        if (endPoint == null) {
            postState(AceFirmwareState.DownloadState())
            return
        }
        val fileDownloader: FirmwareFileDownloader by di.instance()
        val fileDownloadRepository: FileDownloadRepository by di.instance()
        // The target file is created before the fetch starts, so that chunks can be appended as
        // they arrive. Its folder path is lowercased.
        fileDownloader.createFile("${model.name}/$localId".lowercase(), "$version.zip")
        fileDownloadRepository.fetch(endPoint) { total, size, bytes ->
            if (bytes != null) {
                progress += size
                fileDownloader.appendBytes(size, bytes)
                postStateSwitchSuspend(AceFirmwareState.DownloadProgressState(Pair(total, progress)))
            }
        }.let {
            when (it) {
                is CommonResult.Success -> {
                    // A Success whose value is false still discards the partial file and posts
                    // DownloadState(false).
                    if (it.value) fileDownloader.flush() else fileDownloader.cancel()
                    postState(AceFirmwareState.DownloadState(it.value))
                }

                is CommonResult.Failure -> {
                    fileDownloader.cancel()
                    postState(AceFirmwareState.DownloadState())
                }

                else -> {}
            }
        }
    }

    private suspend fun processUpgradeAction(intent: AceFirmwareAction.UploadAction) {
        val unzipper: Unzipper by di.instance()
        val fileManager: FileManager by di.instance()
        val model = intent.model
        val unzippedDirPath = "${fileManager.firmwareDir}/${model.name}/${intent.localId}"
        try {
            files = unzipper.unzip(unzippedDirPath, "${intent.version}.zip")

            //calculate the total size of all uploadable files
            val totalSize = files?.fold(0) { acc, uploadableFile -> acc + uploadableFile.size }
                ?: 0

            //sum of bytes read
            var totalProgress = 0

            // Files are sent one at a time, because putFileWrapper suspends until its file
            // finishes or fails. The first failure posts an empty UploadState and skips the
            // remaining files.
            files?.forEach {
                val result = putFileWrapper(model, it) { current ->
                    totalProgress += current
                    // Progress is a percentage of all files together, not of the current file.
                    // After 250 of 1000 bytes it is 25, and the first value of the pair is always
                    // 0.
                    val progress = (totalProgress.toFloat() / totalSize * 100).toLong()
                    postStateSwitchSuspend(AceFirmwareState.UploadProgressState(Pair(0L, progress)))
                }
                when (result) {
                    is CommonResult.Success -> {}
                    is CommonResult.Failure -> {
                        postState(AceFirmwareState.UploadState())
                        return
                    }
                }
            }
            // On success the unzipped list is posted, so the caller can return it with
            // UpgradeConfirmAction.
            postState(AceFirmwareState.UploadState(files))
        } catch (e: Exception) {
            // errors while unzipping or uploading are reported as a failed upload
            postState(AceFirmwareState.UploadState())
        }
    }

    /**
     * Turns the listener-based PutFileCommand into a suspend call. The first execute sends the
     * destination path, size and md5. When the camera signals onReady, the local file is streamed
     * buffer by buffer through the buffer overload of execute, and each buffer's size is passed to
     * block. The coroutine resumes with Success on onDone or Failure on onError; resuming the same
     * continuation twice throws IllegalStateException, so only one of these may fire per file.
     */
    private suspend fun putFileWrapper(
        model: DashCamModel,
        info: UploadableFirmwareInfo,
        block: (Int) -> (Unit)
    ): CommonResult<Boolean> = suspendCoroutine { continuation ->
        val putFileCommand: PutFileCommand by di.instance()
        putFileCommand.execute(
            "${model.firmwarePath}/${info.name}",
            info.size,
            info.md5,
            object : CommandConnector.PutFileListener {
                override fun onReady() {
                    // Reads from the unzip folder (info.path), while the destination on the camera
                    // is built from model.firmwarePath.
                    val file = UploadableFile("${info.path}/${info.name}")
                    file.read { buf ->
                        putFileCommand.execute(buf)
                        block(buf.size)
                    }
                }

                override suspend fun onDone() {
                    continuation.resume(CommonResult.Success(true))
                }

                override fun onError(message: String?, cause: Exception?) {
                    continuation.resume(CommonResult.Failure())
                }
            })
    }


    private suspend fun processUpgradeConfirmAction(intent: AceFirmwareAction.UpgradeConfirmAction) {
        // A missing model or file list ends the action without posting any state.
        val model = intent.model ?: return
        val files = intent.uploadFileList ?: return
        val burnFirmwareCommand: BurnFirmwareCommand by di.instance()

        // Only for this firmware path does the burn command get a FILE_COUNT entry plus one
        // "size|md5" entry per file name; a 1024-byte file with md5 abc gives "1024|abc". Other
        // models send the command's data without these entries.
        if (model.firmwarePath == "/tmp/SD0/.TWSYS/") {
            val data = burnFirmwareCommand.data
            data.addStringValue(MessageParamKey.FILE_COUNT.value, files.size.toString())
            files.forEach {info ->
                data.addStringValue(info.name, "${info.size}|${info.md5}")
            }

        }
        // Sent over WIFI. Only a Success posts UpgradeConfirmState, so a failed burn leaves the
        // state unchanged.
        burnFirmwareCommand.execute(AceConnType.WIFI).let {
            if (it is CommonResult.Failure) {
                it.message
                it.cause
            }
            when (it) {
                is CommonResult.Success<JsonElement> -> {
                    postState(AceFirmwareState.UpgradeConfirmState)
                }

                else -> {}
            }
        }
    }
}
