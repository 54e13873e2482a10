/*
 * Declares suspend video operations: counting or listing files for a connection type across the
 * given storage types, removing one file, writing a snapshot JPG to a target path, and moving
 * files to favorites with a list of results.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import com.torvatec.ace3.core.data.connector.dashcam.AceConnType
import com.torvatec.ace3.core.domain.entity.video.AceMoveFavoriteResult
import com.torvatec.ace3.core.domain.entity.video.AceStorageType
import com.torvatec.ace3.core.domain.entity.video.AceVideoFile

internal interface AceVideoStore {
    suspend fun getVideoCnt(connType: AceConnType, storageTypes: List<AceStorageType>, onlyFront: Boolean): Int
    /**
     * Unlike getVideoCnt, listing takes no onlyFront flag.
     */
    suspend fun getVideoList(connType: AceConnType, storageTypes: List<AceStorageType> ): Pair<List<AceVideoFile>, Int>
    suspend fun removeVideoFile(videoFile: AceVideoFile): Boolean
    suspend fun getSnapShotJpg(videoFile: AceVideoFile, targetPath: String): Boolean
    suspend fun moveToFavorite(videoFiles: List<AceVideoFile>): List<AceMoveFavoriteResult>
}
