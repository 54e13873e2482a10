/*
 * Supplies the dashcam video list from files kept on the device, using paths from the injected
 * FileManager. getVideoList parses each local path into an AceVideoFile, drops paths that fail to
 * parse, and sets each result's localPath to its folder directory joined with its name.
 */
package com.torvatec.ace3.core.datalayer.sources.file

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoStore
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile
import com.torvatec.ace3.core.domain.util.parseAceVideoPath
import com.torvatec.ace3.core.platform.file.FileManager
import org.kodein.di.DI
import org.kodein.di.instance

class AceVideoStoreFile(val di: DI) : AceVideoStore {
    /**
     * Resolved lazily from the DI container on first use through the Kodein property delegate.
     */
    private val fileManager by di.instance<FileManager>()
    override suspend fun getVideoCnt(
        connType: AceConnType,
        storageTypes: List<AceStorageType>,
        onlyFront: Boolean
    ): Int {
        TODO("Not yet implemented")
    }

    override suspend fun getVideoList(
        connType: AceConnType,
        storageTypes: List<AceStorageType>
    ): Pair<List<AceVideoFile>, Int> {
        // The index is that of the raw path list, so a skipped path leaves a gap: with three paths
        // where the second fails to parse, the results carry indexes 0 and 2.
        val result = fileManager.getAceLocalVideoFiles().mapIndexedNotNull { index, path ->
            parseAceVideoPath(path, index, index)?.let {
                val accessPath = fileManager.getVideoFolderDir(it.folder) + "/" + it.name
                it.copy(localPath = accessPath)
            }
        }
        return Pair(result, result.size)
    }

    override suspend fun getSnapShotJpg(videoFile: AceVideoFile, targetPath: String): Boolean {
        return false
    }

    override suspend fun removeVideoFile(videoFile: AceVideoFile): Boolean {
        return true
    }

    override suspend fun moveToFavorite(videoFiles: List<AceVideoFile>): List<AceMoveFavoriteResult> {
        return listOf(AceMoveFavoriteResult.FAILURE)
    }

}
