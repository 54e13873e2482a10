/*
 * Downloads dashcam recordings to local storage and reports progress as view states, either for a
 * queued batch or for one chosen entry. A front recording and its matching rear recording share
 * one list entry, with progress on a 0–10000 scale: 0–6000 for the front file and 6000–10000 for
 * the rear. The QueueVideo action splits the list by channel and calls runLoopMerge, and
 * UpdateSingleVideoAction calls runSingle; each runs in its own job. Both write the mutable fields
 * isCancel, curDownloadRemotePath and frontLocalPath, which the Cancel action reads to stop the
 * camera transfer, cancel both jobs and delete an unpaired front file.
 */
package com.torvatec.ace3.core.viewmodel

import androidx.lifecycle.viewModelScope
import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.command.AceCancelFileXfer
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.executeBlocking
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.domain.entity.Channel
import com.torvatec.ace3.core.domain.entity.video.AceDownloadingVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceMediaType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.entity.video.AceVideoDownloadState as VideoDownloadState
import com.torvatec.ace3.core.extension.exhaustive
import com.torvatec.ace3.core.platform.file.FileManager
import com.torvatec.ace3.core.platform.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.instance

/**
 * View model whose actions start or cancel transfers; the FileManager, GetFileCommand and
 * AceCancelFileXfer come from the Kodein container through instance().
 */
class AceVideoDownloadViewModel(di: DI) :
    AceViewModel<AceVideoDownloadViewAction, AceVideoDownloadState, AceEffect>(di) {

    private val fileManager: FileManager by instance()
    private val getFileCommand: GetFileCommand by instance()
    private val cancelCmd: AceCancelFileXfer by instance()
    /**
     * Full progress scale; it equals frontMax plus rearMax (6000 + 4000), so a finished pair ends
     * exactly at totalMax.
     */
    internal val totalMax = 10000f
    /**
     * Share of the scale for the front file when a rear file follows; a front-only entry uses
     * totalMax instead.
     */
    internal val frontMax = 6000f
    internal val rearMax = 4000f
    /**
     * Jobs for the batch and single paths, kept so that Cancel can stop whichever is running.
     */
    private var downloadJob: Job? = null
    private var singleDownloadJob: Job? = null
    /**
     * Shared stop flag, read by every progress callback and checked between steps; only Cancel
     * sets it to true and each new download resets it.
     */
    var isCancel: Boolean = false
    /**
     * Working copies rebuilt on each QueueVideo; runLoopMerge writes new states into frontList by
     * index and posts the whole list.
     */
    var frontList: MutableList<AceDownloadingVideoFile> = mutableListOf()
    var rearList: MutableList<AceDownloadingVideoFile> = mutableListOf()
    /**
     * Remote path of the transfer in progress, set from inside the progress callbacks and cleared
     * after each transfer, so Cancel can name the file to the camera.
     */
    var curDownloadRemotePath: String = ""
    /**
     * Local path of a completed front file whose rear download is under way; non-empty only in
     * that window, so Cancel or a rear failure can delete the front file rather than keep half a
     * pair.
     */
    var frontLocalPath: String = ""

    private fun currentDownloadingFileName(): String {
        return curDownloadRemotePath
    }

    override suspend fun processAction(action: AceVideoDownloadViewAction) {
        when (action) {
            // Asks the camera to cancel the transfer over Wi-Fi and logs the outcome either way;
            // local teardown and a CancelState with success = true follow whatever the command
            // returned.
            AceVideoDownloadViewAction.Cancel -> {
                val remotePath = currentDownloadingFileName()
                cancelCmd.remotePath = remotePath
                val result = cancelCmd.execute(AceConnType.WIFI)
                if ((result is CommonResult.Success)) {
                    Logger.w { "AceVideoDownloadViewAction Cancel - $result, remotePath: $remotePath" }
                } else {
                    Logger.e { "AceVideoDownloadViewAction Cancel - $result remotePath: $remotePath" }
                }
                // The flag is raised before the jobs are cancelled, so callbacks still running
                // return true and the loops stop at their next check.
                isCancel = true
                downloadJob?.cancel()
                downloadJob = null
                singleDownloadJob?.cancel()
                singleDownloadJob = null
                curDownloadRemotePath = ""
                fileManager.deleteFile(frontLocalPath)
                frontLocalPath = ""
                postState(AceVideoDownloadState.CancelState(success = true))
            }
            is AceVideoDownloadViewAction.QueueVideo -> {
                // The flag is reset when a new queue or single download starts.
                isCancel = false
                downloadJob = viewModelScope.launch {
                    // Every entry starts as Queued; entries whose videoFile is null or whose
                    // channel is neither Front nor Rear fall into neither list and are never
                    // downloaded.
                    val queue = action.videoList.map { AceDownloadingVideoFile(it, VideoDownloadState.Queued) }
                    frontList = queue.filter { it.videoFile?.channel == Channel.Front }.toMutableList()
                    rearList = queue.filter { it.videoFile?.channel == Channel.Rear }.toMutableList()

                    runLoopMerge()
                }
            }
            is AceVideoDownloadViewAction.UpdateSingleVideoAction -> {
                isCancel = false
                singleDownloadJob = viewModelScope.launch {
                    runSingle(
                        action.index,
                        AceDownloadingVideoFile(action.frontVideo, VideoDownloadState.Queued),
                        action.rearVideo
                    )
                }
            }
        }.exhaustive
    }

    /**
     * Posts the whole list together with the index of the entry that changed, so the view can
     * refresh that one row.
     */
    internal suspend fun processUpdateVideoAction(videoList: List<AceDownloadingVideoFile>, idx: Int) {
        postState(AceVideoDownloadState.UpdateVideoState(videoList, idx))
    }

    /**
     * Launches a new coroutine for each post, so it can be called from the non-suspending progress
     * callbacks.
     */
    internal fun processUpdateSingleVideoAction(index: Int, video: AceDownloadingVideoFile) {
        viewModelScope.launch {
            postState(AceVideoDownloadState.UpdateSingleVideoState(index, video))
        }
    }

    /**
     * FRONTREAR means a rear counterpart exists and progress is split 6000/4000; ONLYFRONT uses
     * the full 10000 for the front file.
     */
    enum class VTYPE {
        FRONTREAR,
        ONLYFRONT
    }

    /**
     * Downloads one entry and its optional rear file, posting every state through
     * processUpdateSingleVideoAction under the given index; if frontVideo has no videoFile it
     * returns without posting anything.
     */
    private suspend fun runSingle(
        index: Int,
        frontVideo: AceDownloadingVideoFile,
        rearVideo: AceVideoFile?,
    ) {
        val vtype = if (rearVideo == null) VTYPE.ONLYFRONT else VTYPE.FRONTREAR
        frontVideo.videoFile?.let { frontVideoFile ->
            var isSucceedDownFront = false
            frontLocalPath = ""
            curDownloadRemotePath = ""
            // required free space depends on whether the file is a video or a photo
            val frontMemoryLength = if (frontVideoFile.mediaType == AceMediaType.Video) {
                200L
            } else {
                50L
            }
            val isFrontEnoughMemory = fileManager.getAvailableMemory(frontMemoryLength)
            // Not enough space ends the call with FailMemory before any transfer begins.
            if (!isFrontEnoughMemory) {
                processUpdateSingleVideoAction(
                    index,
                    frontVideo.copy(
                        state = VideoDownloadState.FailMemory,
                    )
                )
                return
            }

            val frontLocalFilePath = fileManager.getVideoFolderDir(frontVideoFile.folder) + "/${frontVideoFile.name}"
            var frontProgressValue = -1
            var expectFrontProgressValue = -1
            // The callback receives downloaded and total, and on every call returns the current
            // isCancel value to executeBlocking.
            val isFrontSucceed = getFileCommand.executeBlocking(
                target = frontLocalFilePath,
                path = frontVideoFile.remotePath,
                block = { downloaded, total ->
                    if (!isCancel) {
                        // Negative totals are skipped. Example for a pair: 300 of 1000 bytes gives
                        // 0.3 × 6000 = 1800; front-only gives 0.3 × 10000 = 3000.
                        if (total >= 0) {
                            curDownloadRemotePath = frontVideoFile.remotePath
                            frontProgressValue =
                                ((downloaded.toFloat() / total) * (if (vtype == VTYPE.FRONTREAR) frontMax else totalMax)).toLong()
                                    .toInt()
                            val downInfo = frontVideo.copy(
                                state = VideoDownloadState.Downloading(
                                    frontProgressValue,
                                    totalMax.toInt()
                                )
                            )
                            // The last posted value starts at -1, so the first non-negative value
                            // is posted and after that only changes are, which keeps repeated
                            // callbacks at the same step from flooding the view.
                            if (expectFrontProgressValue != frontProgressValue) {
                                expectFrontProgressValue = frontProgressValue
                                processUpdateSingleVideoAction(index, downInfo)
                            }
                        }
                    }
                    isCancel
                })
            curDownloadRemotePath = ""
            // On front success a pair stays Downloading at 6000 of 10000 until its rear file
            // arrives; a front-only entry becomes Done.
            if (isFrontSucceed) {
                if (vtype == VTYPE.ONLYFRONT) {
                    processUpdateSingleVideoAction(
                        index,
                        frontVideo.copy(
                            state = VideoDownloadState.Done,
                        )
                    )
                } else {
                    processUpdateSingleVideoAction(
                        index,
                        frontVideo.copy(
                            state = VideoDownloadState.Downloading(
                                frontMax.toInt(),
                                totalMax.toInt()
                            )
                        )
                    )
                }
            } else {
                processUpdateSingleVideoAction(
                    index,
                    frontVideo.copy(
                        state = VideoDownloadState.Fail,
                    )
                )
            }
            // The rear step runs only when the front transfer succeeded and a rear file was given.
            isSucceedDownFront = isFrontSucceed && vtype == VTYPE.FRONTREAR

            if (isCancel) return
            if (isSucceedDownFront) {
                rearVideo?.let { rearVideoFile ->
                    val rearMemoryLength = when (rearVideoFile.mediaType) {
                        AceMediaType.Video -> {
                            200L
                        }
                        else -> {
                            50L
                        }
                    }
                    val isRearEnoughMemory = fileManager.getAvailableMemory(rearMemoryLength)
                    // The FailMemory state is posted on the shared entry, because the front and
                    // rear files are one row.
                    if (!isRearEnoughMemory) {
                        processUpdateSingleVideoAction(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.FailMemory,
                            )
                        )
                        return
                    }
                    // From here the front file counts as unpaired until the rear file succeeds, so
                    // Cancel will delete it.
                    frontLocalPath = frontLocalFilePath
                    curDownloadRemotePath = ""
                    var expectRearProgressValue = -1
                    val rearLocalFilePath = fileManager.getVideoFolderDir(rearVideoFile.folder) + "/${rearVideoFile.name}"
                    val isRearSucceed = getFileCommand.executeBlocking(
                        target = rearLocalFilePath,
                        path = rearVideoFile.remotePath,
                        block = { rearDownloaded, rearTotal ->
                            if (!isCancel) {
                                if (rearTotal >= 0) {
                                    curDownloadRemotePath = rearVideoFile.remotePath
                                    // Rear progress is added on top of the front share; for
                                    // example, 500 of 1000 bytes gives 2000, posted as 6000 + 2000
                                    // = 8000 of 10000.
                                    val rearProgressValue =
                                        ((rearDownloaded.toFloat() / rearTotal) * rearMax).toLong().toInt()
                                    val downInfo = frontVideo.copy(
                                        state = VideoDownloadState.Downloading(
                                            frontMax.toInt() + rearProgressValue,
                                            totalMax.toInt()
                                        )
                                    )
                                    if (expectRearProgressValue != rearProgressValue) {
                                        expectRearProgressValue = rearProgressValue
                                        processUpdateSingleVideoAction(index, downInfo)
                                    }
                                }
                            }
                            isCancel
                        })

                    curDownloadRemotePath = ""
                    // Clearing frontLocalPath keeps the finished front file from being deleted by
                    // a later Cancel.
                    if (isRearSucceed) {
                        frontLocalPath = ""
                        processUpdateSingleVideoAction(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Done,
                            )
                        )
                    } else {
                        // A failed rear transfer removes the front file as well, so no half pair
                        // is left in the folder.
                        fileManager.deleteFile(frontLocalPath)
                        frontLocalPath = ""
                        processUpdateSingleVideoAction(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Fail,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Works through frontList in order, pairing each front file with the first rear file that has
     * the same videoKey. Local files that already exist are not downloaded again. A failed
     * transfer moves on to the next entry, while a memory shortfall or cancel ends the whole loop.
     */
    internal suspend fun runLoopMerge() {
        for (index in frontList.indices) {
            // Checked before each entry, so a cancel raised between entries stops the loop before
            // the next download starts.
            if (isCancel) {
                return
            }
            val frontVideo = frontList[index]
            // Rear lookup is a linear search per entry; with duplicate keys only the first match
            // is used, and an unmatched front file is treated as front-only.
            val rearVideo = rearList.firstOrNull { it.videoFile?.videoKey == frontVideo.videoFile?.videoKey }?.videoFile
            val vtype = if (rearVideo == null) VTYPE.ONLYFRONT else VTYPE.FRONTREAR
            var isSucceedDownFront = false
            var frontLocalFilePath = ""
            frontVideo.videoFile?.let { frontVideoFile ->
                frontLocalPath = ""
                curDownloadRemotePath = ""
                frontLocalFilePath = fileManager.getVideoFolderDir(frontVideoFile.folder) + "/${frontVideoFile.name}"
                val isDownloaded = fileManager.isFileExist(frontLocalFilePath)
                // An existing front file counts as a finished front transfer: a pair moves to 6000
                // of 10000 and goes on to the rear step, and a single file becomes Done.
                if (isDownloaded) {
                    if (vtype == VTYPE.FRONTREAR) {
                        isSucceedDownFront = true
                        frontList.set(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Downloading(
                                    frontMax.toInt(),
                                    totalMax.toInt()
                                ),
                            )
                        )
                    } else {
                        frontList.set(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Done,
                            )
                        )
                    }
                    processUpdateVideoAction(frontList, index)
                } else {
                    // required free space depends on whether the file is a video or a photo
                    val frontMemoryLength = when (frontVideoFile.mediaType) {
                        AceMediaType.Video -> {
                            200L
                        }
                        else -> {
                            50L
                        }
                    }
                    val isFrontEnoughMemory = fileManager.getAvailableMemory(frontMemoryLength)
                    // Running out of space returns from the loop, so later entries stay Queued.
                    if (!isFrontEnoughMemory) {
                        frontList.set(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.FailMemory,
                            )
                        )
                        processUpdateVideoAction(frontList, index)
                        return
                    }
                    var expectFrontProgressValue = -1
                    var frontProgressValue = -1
                    val isFrontSucceed = getFileCommand.executeBlocking(
                        target = frontLocalFilePath,
                        path = frontVideoFile.remotePath,
                        block = { downloaded, total ->
                            if (!isCancel) {
                                if (total >= 0) {
                                    curDownloadRemotePath = frontVideoFile.remotePath
                                    frontProgressValue =
                                        ((downloaded.toFloat() / total) * (if (vtype == VTYPE.FRONTREAR) frontMax else totalMax)).toLong()
                                            .toInt()
                                    // The list is updated on every callback, but a post is
                                    // launched only when the integer progress value changes.
                                    frontList.set(
                                        index,
                                        frontVideo.copy(
                                            state = VideoDownloadState.Downloading(
                                                frontProgressValue,
                                                totalMax.toInt()
                                            )
                                        )
                                    )
                                    if (expectFrontProgressValue != frontProgressValue) {
                                        expectFrontProgressValue = frontProgressValue
                                        // Posting in a new coroutine lets the non-suspending
                                        // callback hand the update off while the blocking transfer
                                        // continues.
                                        viewModelScope.launch {
                                            processUpdateVideoAction(frontList, index)
                                        }
                                    }
                                }
                            }
                            isCancel
                        })
                    curDownloadRemotePath = ""

                    // A failed front transfer leaves isSucceedDownFront false, so the rear step is
                    // skipped and the loop moves on to the next index.
                    if (isFrontSucceed) {
                        if (vtype == VTYPE.ONLYFRONT) {
                            frontList.set(
                                index,
                                frontVideo.copy(
                                    state = VideoDownloadState.Done,
                                )
                            )
                        } else {
                            frontList.set(
                                index,
                                frontVideo.copy(
                                    state = VideoDownloadState.Downloading(
                                        frontMax.toInt(),
                                        totalMax.toInt()
                                    )
                                )
                            )
                        }
                        processUpdateVideoAction(frontList, index)
                    } else {
                        frontList.set(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Fail,
                            ),
                        )
                        processUpdateVideoAction(frontList, index)
                    }
                    isSucceedDownFront = isFrontSucceed && vtype == VTYPE.FRONTREAR
                }
            }

            // Checked after the front step, so a cancel during the front transfer stops the loop
            // before its rear file is requested.
            if (isCancel) return
            if (isSucceedDownFront) {
                rearVideo?.let { rearVideoFile ->
                    val rearLocalFilePath = fileManager.getVideoFolderDir(rearVideoFile.folder) + "/${rearVideoFile.name}"
                    val isRearDownloaded = fileManager.isFileExist(rearLocalFilePath)
                    // An existing rear file completes the pair at once, with no transfer.
                    if (isRearDownloaded) {
                        frontLocalPath = ""
                        frontList.set(
                            index,
                            frontVideo.copy(
                                state = VideoDownloadState.Done,
                            )
                        )
                        processUpdateVideoAction(frontList, index)
                    } else {
                        val rearMemoryLength = when (rearVideoFile.mediaType) {
                            AceMediaType.Video -> {
                                200L
                            }
                            else -> {
                                50L
                            }
                        }
                        val isRearEnoughMemory = fileManager.getAvailableMemory(rearMemoryLength)
                        if (!isRearEnoughMemory) {
                            fileManager.deleteFile(frontLocalPath)
                            frontLocalPath = ""
                            frontList.set(
                                index,
                                frontVideo.copy(
                                    state = VideoDownloadState.FailMemory,
                                )
                            )
                            processUpdateVideoAction(frontList, index)
                            return
                        }
                        // Marks the front file for deletion if Cancel arrives during the rear
                        // transfer.
                        frontLocalPath = frontLocalFilePath
                        curDownloadRemotePath = ""
                        var expectRearProgressValue = -1
                        val isRearSucceed = getFileCommand.executeBlocking(
                            target = rearLocalFilePath,
                            path = rearVideoFile.remotePath,
                            block = { rearDownloaded, rearTotal ->
                                if (!isCancel) {
                                    if (rearTotal >= 0) {
                                        curDownloadRemotePath = rearVideoFile.remotePath
                                        // Same scaling as in runSingle: 250 of 1000 bytes gives
                                        // 1000, shown as 7000 of 10000.
                                        val rearProgressValue =
                                            ((rearDownloaded.toFloat() / rearTotal) * rearMax).toLong().toInt()

                                        frontList.set(
                                            index,
                                            frontVideo.copy(
                                                state = VideoDownloadState.Downloading(
                                                    frontMax.toInt() + rearProgressValue,
                                                    totalMax.toInt()
                                                )
                                            )
                                        )
                                        if (expectRearProgressValue != rearProgressValue) {
                                            expectRearProgressValue = rearProgressValue
                                            viewModelScope.launch {
                                                processUpdateVideoAction(frontList, index)
                                            }
                                        }
                                    }
                                }
                                isCancel
                            })

                        curDownloadRemotePath = ""
                        // Success clears the pending front path so that the pair is kept. Failure
                        // deletes the front file and marks the entry Fail, and the loop then goes
                        // on to the next entry.
                        if (isRearSucceed) {
                            frontLocalPath = ""
                            frontList.set(
                                index,
                                frontVideo.copy(
                                    state = VideoDownloadState.Done,
                                )
                            )
                            processUpdateVideoAction(frontList, index)
                        } else {
                            fileManager.deleteFile(frontLocalPath)
                            frontLocalPath = ""
                            frontList.set(
                                index,
                                frontVideo.copy(
                                    state = VideoDownloadState.Fail,
                                )
                            )
                            processUpdateVideoAction(frontList, index)
                        }
                    }
                }
            }
        }
    }
}
