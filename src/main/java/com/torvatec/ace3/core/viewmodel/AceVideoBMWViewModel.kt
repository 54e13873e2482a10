/*
 * Holds the video screen's view model: each incoming action goes to a handler that calls the dash
 * cam, video or setting repository or a dash cam command, then posts a result state. Thumbnail,
 * watch, stop-mode, snapshot and favourite requests run in the calling coroutine, while file-info
 * and delete requests launch their own coroutine in viewModelScope. The delete coroutine is kept
 * in deleteJob so that a later cancel action can stop it. A delete reports progress states while
 * it runs and ends with a single success or failure state.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.AceConnectionPhase
import com.torvatec.ace3.core.data.connector.dashcam.command.DeleteFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetMediaInfoCommand
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.repository.dashcam.AceDashCamRepository
import com.torvatec.ace3.core.datalayer.repository.setting.AceSettingRepository
import com.torvatec.ace3.core.datalayer.repository.video.AceVideoRepository
import com.torvatec.ace3.core.domain.entity.AceSettingValue
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.FileInfo
import com.torvatec.ace3.core.domain.entity.LocalId
import com.torvatec.ace3.core.domain.entity.video.AceEventsType
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceModeType
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoFilter
import com.torvatec.ace3.core.domain.entity.video.AceVideoSource
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.extension.toFileInfo
import com.torvatec.ace3.core.platform.file.FileManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

class AceVideoBMWViewModel(override val di: DI) : AceViewModel<AceVideoBMWAction, AceVideoBMWState, AceEffect>(di) {

    private val videoRepository: AceVideoRepository by di.instance()

    private val dashCamRepository: AceDashCamRepository by di.instance()

    private val settingRepository: AceSettingRepository by di.instance()

    var deleteJob: Job? = null

    /**
     * Lists every value of the media, event and mode enums, so this filter excludes nothing.
     */
    val defaultFilter =
        AceVideoFilter(AceMediaType.values().toList(), AceEventsType.values().toList(), AceModeType.values().toList())

    companion object {
        const val DEMO_DOWONLOAD_VIDEO_TAG = "DowonloadDemoVideo"
        const val DEMO_REMOTE_VIDEO_TAG = "RemoteDemoVideo"
        const val DEMO_THUMBNAIL_TAG = "DemoThumbnail"
        const val DEMO_LIVE_VIDEO_TAG = "LiveVideo"
    }

    /**
     * The exhaustive call makes the when a checked expression, so adding a subtype of
     * AceVideoBMWAction without a branch here fails to compile.
     */
    override suspend fun processAction(action: AceVideoBMWAction) {
        when (action) {
            is AceVideoBMWAction.GetThumbnailAction -> processGetThumbnailAction(action)

            is AceVideoBMWAction.DeleteDashCamFileAction -> processDeleteFileAction(
                AceVideoSource.DashCam(), action.videoFiles
            )

            is AceVideoBMWAction.DeleteLocalFileAction -> processDeleteFileAction(
                AceVideoSource.Local(), action.videoFiles
            )

            is AceVideoBMWAction.WatchVideoAction -> processWatchVideoAction(action.videoFile)

            is AceVideoBMWAction.GetFileInfoAction -> processGetFileInfoAction(action.videoFile)

            AceVideoBMWAction.GetSupportedStopModeAction -> processGetSupportedStopMode()

            is AceVideoBMWAction.DeleteCancel -> processCancel()

            is AceVideoBMWAction.GetSnapShotJpgAction -> processGetSnapShotJpgAction(action.videoFile)

            is AceVideoBMWAction.MoveFavoriteAction -> processMoveFavoriteAction(action.videoFiles)

        }.exhaustive
    }

    private suspend fun processGetThumbnailAction(action: AceVideoBMWAction.GetThumbnailAction) {
        val switchMode = dashCamRepository.getSwitchMode()

        val connectionPhase = dashCamRepository.connectionPhase.value
        // Any phase other than ConnectedWithWifi, including a disconnected one, selects BLE.
        val type = when (connectionPhase) {
            AceConnectionPhase.ConnectedWithWifi -> AceConnType.WIFI
            else -> AceConnType.BLE
        }

        // A null thumbnail ends the handler without posting any state, so the screen gets no reply
        // for that file.
        val thumbnailFile = videoRepository.getThumbnail(action.videoFile, type, switchMode) ?: return

        postState(AceVideoBMWState.GetThumbnailState(thumbnailFile))
    }

    private suspend fun processCancel() {
        // Cancellation takes effect at the job's next suspension point, such as one of its delay
        // calls, so a command or file delete already running may still finish.
        deleteJob?.cancel()
        deleteJob = null
        videoRepository.clearCache()
        // This short pause comes before DeleteCancelState is posted, giving the cancelled job time
        // to stop before the screen hears of it.
        delay(100)
        postState(AceVideoBMWState.DeleteCancelState)
    }

    private suspend fun processDeleteFileAction(source: AceVideoSource, videoFiles: List<AceVideoFile>) {
        // The launch returns at once, so this handler finishes before any file is deleted;
        // deleteJob keeps the job so that processCancel can stop it.
        deleteJob = viewModelScope.launch {
            when (source) {
                is AceVideoSource.DashCam -> {
                    // Removes duplicate keys and orders them highest first. For example, keys [3,
                    // 5, 5] become [5, 3] with totalSize 2.
                    val deleteKeys =
                        videoFiles.map { it.deleteKey }.sortedDescending().distinct()
                    val totalSize = deleteKeys.size
                    val deletedKeys = arrayListOf<Int>()

                    // The first step is shown before any delete runs; with [5, 3] the posted
                    // progress is (1,2), then (1,2) again after key 5 and (2,2) after key 3.
                    postState(
                        AceVideoBMWState.DeleteDashCamFileProgressState(
                            1, totalSize
                        )
                    )

                    deleteKeys.forEachIndexed { index, deleteKey ->
                        if (!deletedKeys.contains(deleteKey)) {
                            deletedKeys.add(deleteKey)
                            // The command is looked up inside the loop, and its deleteKey is set
                            // before execute, so each execute runs with the current key over WIFI.
                            val deleteFileCommand by di.instance<DeleteFileCommand>()
                            deleteFileCommand.deleteKey = deleteKey
                            val result = deleteFileCommand.execute(AceConnType.WIFI)
                            when (result) {
                                is CommonResult.Failure -> {
                                    val errorMsg = result.message
                                    val e = result.cause
                                    postState(
                                        AceVideoBMWState.DeleteDashCamFileState(
                                            false
                                        )
                                    )
                                    // Leaving the coroutine on the first failed key skips the
                                    // remaining keys, the cache clear, the thumbnail deletes and
                                    // the final success state.
                                    return@launch
                                }
                                is CommonResult.Success -> {
                                    result.value
                                    postState(
                                        AceVideoBMWState.DeleteDashCamFileProgressState(
                                            index + 1, totalSize
                                        )
                                    )
                                }
                            }
                        }
                        // Waits 200 ms after every key before the next command.
                        delay(200)
                    }

                    // Clears the repository cache once, after all keys are deleted.
                    videoRepository.clearCache()


                    val fileManager: FileManager by di.instance()
                    videoFiles.forEach { videoFile ->
                        val name = videoFile.name
                        val ext = videoFile.ext
                        // String.replace swaps every occurrence of ext in the name for jpg. For
                        // example, clip.mp4 with ext mp4 becomes clip.jpg.
                        fileManager.deleteThumbnail(name.replace(ext, "jpg"))
                    }

                    delay(200)
                }

                is AceVideoSource.Local -> {
                    val fileManager: FileManager by di.instance()
                    // Front and rear recordings are split by channel. Only rear files whose
                    // videoKey matches a front file get deleted below, and files on any other
                    // channel are not touched.
                    val frontFiles = videoFiles.filter { it.channel == Channel.Front }
                    val rearFiles = videoFiles.filter { it.channel == Channel.Rear }

                    //each 0.5sec delay
                    val totalSize = frontFiles.size
                    postState(
                        AceVideoBMWState.DeleteDashCamFileProgressState(
                            1, totalSize
                        )
                    )
                    frontFiles.forEachIndexed { index, frontVideoFile ->
                        val deleteResult = fileManager.deleteFile(frontVideoFile.localPath)
                        if (!deleteResult) {
                            postState(
                                AceVideoBMWState.DeleteDashCamFileState(
                                    false
                                )
                            )
                            return@launch
                        }
                        val name = frontVideoFile.name
                        val ext = frontVideoFile.ext
                        fileManager.deleteThumbnail(name.replace(ext, "jpg"))

                        delay(100)

                        // Pairs the front file with the first rear file that has the same
                        // videoKey. If there is none, only the front file is removed.
                        val rearVideoFile = rearFiles.firstOrNull { it.videoKey == frontVideoFile.videoKey }
                        rearVideoFile?.apply {
                            val deleteRearResult = fileManager.deleteFile(rearVideoFile.localPath)
                            if (!deleteRearResult) {
                                postState(
                                    AceVideoBMWState.DeleteDashCamFileState(
                                        false
                                    )
                                )
                                // A failed rear delete also ends the job, after its front file and
                                // thumbnail are already gone.
                                return@launch
                            }
                            val nameRear = rearVideoFile.name
                            val extRear = rearVideoFile.ext
                            fileManager.deleteThumbnail(nameRear.replace(extRear, "jpg"))
                        }

                        postState(
                            AceVideoBMWState.DeleteDashCamFileProgressState(
                                index + 1, totalSize
                            )
                        )

                        delay(400)
                    }
                    delay(200)
                }
            }
            // Reached only when every delete in the chosen branch succeeded; both sources report
            // the result through DeleteDashCamFileState.
            postState(
                AceVideoBMWState.DeleteDashCamFileState(
                    true
                )
            )
        }
    }

    private suspend fun processWatchVideoAction(videoFile: AceVideoFile) {
        videoRepository.watchVideo(videoFile)
        postState(AceVideoBMWState.WatchVideoState(true))
    }

    private suspend fun processGetFileInfoAction(videoFile: AceVideoFile) {
        viewModelScope.launch {
            // Downloaded files are measured on the device from localPath. Other files are queried
            // from the dash cam by remotePath over WIFI.
            if (videoFile.isDownloaded) {
                val fileManager: FileManager by di.instance()
                val localPath = videoFile.localPath
                val fileSize = fileManager.getFileSize(localPath)
                // The pair's first value is the play time and its second the resolution.
                val playTime = fileManager.getPlayTime(localPath, videoFile.mediaType == AceMediaType.Video)
                val fileInfo = FileInfo(
                    size = fileSize,
                    duration = playTime.first,
                    type = "",
                    date = "",
                    resolution = playTime.second,
                )
                postState(AceVideoBMWState.GetFileInfoState(fileInfo))
                return@launch
            } else {
                val getMediaInfoCommand by di.instance<GetMediaInfoCommand>()
                getMediaInfoCommand.path = videoFile.remotePath
                val result = getMediaInfoCommand.execute(AceConnType.WIFI)
                when (result) {
                    is CommonResult.Failure -> {
                        val errorMsg = result.message
                        val e = result.cause
                        // Posts a null FileInfo on a failed query, so the screen must handle a
                        // missing result.
                        postState(AceVideoBMWState.GetFileInfoState(null))
                    }

                    is CommonResult.Success -> {
                        // Converts the command's media info to FileInfo with the toFileInfo
                        // extension.
                        postState(AceVideoBMWState.GetFileInfoState(result.value.toFileInfo()))
                    }
                }
            }
        }
    }

    private suspend fun processGetSupportedStopMode() {
        val localId = settingRepository.getSettingItem(LocalId::class)
        // Stop mode counts as supported only when the LocalId setting's current value is VJapan; a
        // missing setting gives false.
        val supported = localId?.curValue == AceSettingValue.VLocalId.VJapan
        postState(AceVideoBMWState.GetSupportedStopModeState(supported))
    }

    private suspend fun processGetSnapShotJpgAction(videoFile: AceVideoFile) {
        // Snapshot JPGs are refused for files whose media type is Video, and the failure is posted
        // together with the file.
        if (videoFile.mediaType == AceMediaType.Video) {
            val result = GetSnapShotJpgResult.FAILURE("Video files are not supported.")
            postState(AceVideoBMWState.GetSnapShotJpgState(videoFile, result))
            return
        }

        val file = videoRepository.getSnapShotJpg(videoFile)

        // On success the state carries the path of the file returned by the repository, and a null
        // file becomes a failure result.
        if (file != null) {
            val result = GetSnapShotJpgResult.SUCCESS(file.path)
            postState(AceVideoBMWState.GetSnapShotJpgState(videoFile, result))
        } else {
            val result = GetSnapShotJpgResult.FAILURE("file is null")
            postState(AceVideoBMWState.GetSnapShotJpgState(videoFile, result))
        }
    }

    private suspend fun processMoveFavoriteAction(videoFiles: List<AceVideoFile>) {
        val results = videoRepository.moveToFavorite(videoFiles)

        // Combines the results for each file into one outcome: all SUCCESS gives SUCCESS,
        // otherwise any NOT_ENOUGH_SPACE wins, and anything else is FAILURE. For example,
        // [SUCCESS, NOT_ENOUGH_SPACE, FAILURE] gives NOT_ENOUGH_SPACE with requestCount 3 and
        // succeedCount 1. An empty list gives SUCCESS, because all is true on no elements.
        val result = when {
            results.all { it == AceMoveFavoriteResult.SUCCESS } -> AceMoveFavoriteResult.SUCCESS
            results.any { it == AceMoveFavoriteResult.NOT_ENOUGH_SPACE } -> AceMoveFavoriteResult.NOT_ENOUGH_SPACE
            else -> AceMoveFavoriteResult.FAILURE
        }

        postState(
            AceVideoBMWState.MoveFavoriteState(
                result = result, requestCount = results.size, succeedCount = results.count { it == AceMoveFavoriteResult.SUCCESS }
            )
        )
    }
}
