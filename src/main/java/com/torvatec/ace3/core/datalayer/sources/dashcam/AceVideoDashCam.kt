/*
 * Serves dashcam video data over BLE or Wi-Fi by resolving dashcam commands from the DI container
 * and turning their replies into counts, parsed video lists, snapshot downloads and favorite
 * moves. Listing works in two steps for each storage type. First, a file-list command with a
 * storage-specific flag returns a count. Only when that count is positive is a list file fetched
 * and parsed line by line into video entries. The per-storage results are then merged into one
 * list plus a total count, while favorite moves are sent once per distinct favorite key, with the
 * outcome reused for duplicates.
 */
package com.torvatec.ace3.core.datalayer.sources.dashcam

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.data.connector.dashcam.MessageParamKey
import com.torvatec.ace3.core.data.connector.dashcam.Status
import com.torvatec.ace3.core.data.connector.dashcam.command.AceGetFileCommandBle
import com.torvatec.ace3.core.data.connector.dashcam.command.AceMoveFavoriteCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.GetFileListCommand
import com.torvatec.ace3.core.data.connector.dashcam.command.executeBlocking
import com.torvatec.ace3.core.data.connector.dashcam.command.getFileList
import com.torvatec.ace3.core.data.result.CommonResult
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoStore
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.util.getChannel
import com.torvatec.ace3.core.domain.util.isAceVideoFile
import com.torvatec.ace3.core.domain.util.makeDelKeyIdx
import com.torvatec.ace3.core.domain.util.makeFavKeyIdx
import com.torvatec.ace3.core.domain.util.parseAceVideoPath
import com.torvatec.ace3.core.extension.getIntParam
import com.torvatec.ace3.core.extension.getRval
import com.torvatec.ace3.core.platform.logger.Logger

import kotlinx.coroutines.yield

import org.kodein.di.DI
import org.kodein.di.instance

/**
 * Holds no command objects as fields; each method resolves the commands it needs from di at the
 * point of use.
 */
internal class AceVideoDashCam(val di: DI) : AceVideoStore {
    /**
     * Sums the list counts the dashcam reports for each requested storage type. A failed command,
     * or a reply without the count parameter, adds 0, so counts of 5 and a failure give 5. An
     * empty storageTypes list gives 0.
     */
    override suspend fun getVideoCnt(
        connType: AceConnType,
        storageTypes: List<AceStorageType>,
        onlyFront: Boolean,
    ): Int {
        val resultCount = storageTypes.map { storageType ->
            val getFileListCommand: GetFileListCommand by di.instance()
            if (onlyFront) {
                // onlyFront picks the front-only count flag; the chosen flag is appended to the
                // file-list prefix to form the command parameter.
                getFileListCommand.param = Status.FILELIST_PREFIX.value + storageType.onlyFrontCntFlag
            } else {
                getFileListCommand.param = Status.FILELIST_PREFIX.value + storageType.cntFlag
            }
            val result = getFileListCommand.execute(connType)
            val cnt = when (result) {
                is CommonResult.Success -> {
                    result.value?.getIntParam(MessageParamKey.LIST_COUNT.value) ?: 0
                }

                else -> {
                    0
                }
            }
            Logger.w(TAG) { "getVideoCnt - type: ${storageType.name}, cnt: $cnt" }
            cnt
        }.sum()

        Logger.w(TAG) { "getVideoCnt - resultCount: $resultCount" }
        return resultCount
    }

    /**
     * Returns every parsed video across the storage types, paired with the sum of the counts the
     * dashcam reported. That sum can differ from the list size when lines are skipped or fail to
     * parse.
     */
    override suspend fun getVideoList(
        connType: AceConnType,
        storageTypes: List<AceStorageType>
    ): Pair<List<AceVideoFile>, Int> {
        val sdCardVideoData =
            storageTypes.map { storage ->
                val getFileListCommand: GetFileListCommand by di.instance()
                // Over BLE the front-only list flag is always used, whereas every other connection
                // type uses the full list flag.
                if (connType == AceConnType.BLE) {
                    getFileListCommand.param = Status.FILELIST_PREFIX.value + storage.onlyFrontListFileFlag
                } else {
                    getFileListCommand.param = Status.FILELIST_PREFIX.value + storage.listFileFlag
                }

                val msgListResult = getFileListCommand.execute(connType)
                val videoCount = when (msgListResult) {
                    is CommonResult.Success -> {
                        msgListResult.value?.getIntParam(MessageParamKey.LIST_COUNT.value) ?: 0
                    }

                    else -> {
                        0
                    }
                }

                // A zero or failed count skips fetching the list file, so this storage contributes
                // an empty list and 0.
                if (videoCount > 0) {
                    Logger.w(TAG) {
                        "BEGIN - name: ${storage.name}, folder: ${storage.folderName}, key: ${storage.keyIdx}, flag: ${storage.listFileFlag}, videoCount: $videoCount"
                    }
                    // Suspends so other coroutines can run between the list command and the file
                    // transfer.
                    yield()

                    // Both branches read the same list file path; BLE uses its own get-file
                    // command, while other connections use the generic command's list helper.
                    val videoBytes = if (connType == AceConnType.BLE) {
                        val getFileCommand: AceGetFileCommandBle by di.instance()
                        getFileCommand.execute("/tmp/FL0/list.txt")
                    } else {
                        val cmd: GetFileCommand by di.instance()
                        cmd.getFileList("/tmp/FL0/list.txt")
                    }

                    if (videoBytes == null) {
                        Triple(storage, emptyList<AceVideoFile>(), 0)
                    } else {
                        // Backslashes become forward slashes so every path is parsed with the same
                        // separator.
                        val test = videoBytes.toString(Charsets.UTF_8)
                            .replace("\\", "/")

                        // Favorite index carries over from one video entry to the next
                        var fIdx = 0
                        val videos = test
                            .split("\n")
                            .mapIndexedNotNull { index, item ->
                                if (isAceVideoFile(item)) {
                                    val channel = getChannel(item)
                                    // The delete key index comes from the line's position in the
                                    // whole split text, counting blank and non-video lines. A
                                    // video on the fifth line therefore gets index 4 even if
                                    // earlier lines were skipped.
                                    val dIdx = makeDelKeyIdx(channel, index)
                                    fIdx = makeFavKeyIdx(channel, fIdx)
                                    // A line that passes the video check but fails full parsing is
                                    // logged and dropped instead of ending the listing.
                                    parseAceVideoPath(item, dIdx, fIdx)?.also {
                                        Logger.w(TAG) { "${it.origin} - dIdx: ${it.delIndex}, fIdx: ${it.favIndex}, dKey: ${it.deleteKey}, fKey: ${it.favoriteKey}, media: ${it.mediaType.name}, evt: ${it.eventsType.name}, mode: ${it.modeType.name}, storage: ${it.storageType.name}" }
                                    } ?: run {
                                        Logger.e(TAG) { "parseAceVideoPath Failure - result is null - $item" }
                                        null
                                    }
                                } else {
                                    // Empty lines, such as the one after a trailing newline, are
                                    // dropped without logging; other rejected lines are logged.
                                    if (item.isNotEmpty()) {
                                        Logger.e(TAG) { "video parse Failure - isAceVideoFile is false - $item" }
                                    }
                                    null
                                }
                            }

                        // The third element is the count from the list command, not the number of
                        // parsed entries.
                        Triple(storage, videos, videoCount)
                    }
                } else {
                    Triple(storage, emptyList<AceVideoFile>(), 0)
                }
            }

        // Concatenates the per-storage lists in the order storageTypes was given.
        val videoResult = sdCardVideoData.map { it.second }.reduce { acc, item -> acc + item }
        // The total adds up the dashcam-reported counts, so storages skipped for a zero count
        // contribute nothing.
        val dashCamCount = sdCardVideoData.sumOf { it.third }
        sdCardVideoData.forEach {
            Logger.w(TAG) { "videoResult 1 - ${it.first.folderName}: ${it.second.size} / ${it.third}}" }
        }

        Logger.w(TAG) { "videoResult 2 - videoCnt: ${videoResult.size}, dashCamCnt: $dashCamCount" }

        return videoResult to dashCamCount
    }

    override suspend fun removeVideoFile(videoFile: AceVideoFile): Boolean {
        // Always reports success without deleting anything
        return true
    }

    /**
     * Copies the file at the video's remote path to targetPath and returns the command's boolean
     * outcome.
     */
    override suspend fun getSnapShotJpg(videoFile: AceVideoFile, targetPath: String): Boolean {
        val getFileCommand: GetFileCommand by di.instance()
        return getFileCommand.executeBlocking(
            target = videoFile.remotePath,
            path = targetPath
        )
    }

    /**
     * Results follow the favorite keys sorted in descending order, not the order of videoFiles.
     * Each distinct key triggers one move command over Wi-Fi, and repeats reuse the cached
     * outcome. For keys [3, 7, 3] the order is [7, 3, 3]: two commands run, and the third result
     * copies the second.
     */
    override suspend fun moveToFavorite(videoFiles: List<AceVideoFile>): List<AceMoveFavoriteResult> {
        val resultMap = hashMapOf<Int, AceMoveFavoriteResult>()
        return videoFiles
            .map { it.favoriteKey }
            .sortedDescending()
            .map { favoriteKey: Int ->
                if (resultMap.containsKey(favoriteKey)) {
                    // The key is known to be cached here, so the FAILURE fallback only covers the
                    // map's nullable lookup type.
                    resultMap[favoriteKey] ?: AceMoveFavoriteResult.FAILURE
                } else {
                    val moveFavoriteCommand: AceMoveFavoriteCommand by di.instance()
                    moveFavoriteCommand.favoriteKey = favoriteKey
                    val result = moveFavoriteCommand.execute(AceConnType.WIFI)

                    val readResult = when (result) {
                        is CommonResult.Success -> {
                            // A reply value of 1 maps to not enough space; any other value counts
                            // as success.
                            when (result.value.getRval()) {
                                1 -> {
                                    AceMoveFavoriteResult.NOT_ENOUGH_SPACE
                                }

                                else -> {
                                    AceMoveFavoriteResult.SUCCESS
                                }
                            }
                        }

                        else -> {
                            // Any non-success result maps to FAILURE and is cached like the other
                            // outcomes, so duplicate keys get FAILURE too.
                            AceMoveFavoriteResult.FAILURE
                        }
                    }

                    // Caching before returning is what lets later duplicates of this key skip the
                    // command.
                    resultMap[favoriteKey] = readResult
                    readResult
                }
            }
            .also { resultList ->
                Logger.w(TAG) {
                    """
                Move To Fav - video: ${videoFiles.joinToString(", ", "[", "]") { "${it.name}(${it.favoriteKey})" }}  
                Move To Fav - mapResult: ${resultList.joinToString(", ", "[", "]")} 
                Move To Fav - result: ${resultList.all { it == AceMoveFavoriteResult.SUCCESS }}
            """.trimIndent()
                }
            }
    }

    companion object {
        const val TAG = "CmdVideo"
    }
}
