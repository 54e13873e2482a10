/*
 * Keeps a watched flag for each video file as a row holding its name. Every write first checks for
 * the name with a lookup, and the Boolean result tells whether a row changed.
 */
package com.torvatec.ace3.core.datalayer.sources.localdb

import com.torvatec.ace3.core.AceLocalDb
import com.torvatec.ace3.core.datalayer.sources.store.AceVideoWatchingStore

class AceVideoWatchingDB(private val localDb: AceLocalDb): AceVideoWatchingStore {
    override suspend fun watchVideo(fileName: String): Boolean {
        // Returning early keeps a name from being inserted twice.
        if (isWatchedVideo(fileName)) return false
        localDb.aceDBQueries.insertWatchingVideo(fileName)
        return true
    }

    override suspend fun isWatchedVideo(fileName: String): Boolean {
        // executeAsOneOrNull throws if more than one row matches.
        return localDb.aceDBQueries.findWatchingVideoByFileName(fileName).executeAsOneOrNull() != null
    }

    override suspend fun removeWatchedFlag(fileName: String): Boolean {
        return if (isWatchedVideo(fileName)) {
            localDb.aceDBQueries.deleteWatchingVideoByFileName(fileName)
            true
        } else {
            false
        }
    }

    override suspend fun clear(): Boolean {
        val result = localDb.aceDBQueries.getWatchingVideo().executeAsList()

        // map runs every removal before all checks them, and an empty table gives true.
        return result.map {
            removeWatchedFlag(it.file_name)
        }.all { it }
    }

}
