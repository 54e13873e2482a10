/*
 * Suspend calls set, check, remove and clear watched flags by file name.
 */
package com.torvatec.ace3.core.datalayer.sources.store

internal interface AceVideoWatchingStore {
    suspend fun watchVideo(fileName: String, ): Boolean
    suspend fun isWatchedVideo(fileName: String) : Boolean
    suspend fun removeWatchedFlag(fileName: String): Boolean
    suspend fun clear() : Boolean
    }
