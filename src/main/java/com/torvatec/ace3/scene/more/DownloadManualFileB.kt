/*
 * Runs the fragment's manual file download when invoked; the coroutine scope argument plays no
 * part.
 */
package com.torvatec.ace3.scene.more

import kotlinx.coroutines.CoroutineScope

class DownloadManualFileB(private val fragment: AceMoreManualViewerFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.downloadManualFile()
    }
}
