/*
 * One suspend call giving a log-data Uri, or null.
 */
package com.torvatec.ace3.core.datalayer.sources.store

import android.net.Uri

internal interface AceLogStore {
    suspend fun getLogData(osInfo: String, appVer: String, timeZone: String, targetPath: String): Uri?
}
