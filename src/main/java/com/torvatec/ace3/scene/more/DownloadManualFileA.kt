/*
 * A suspending block, given a scope it does not use, that starts the fragment's manual file
 * download.
 */
package com.torvatec.ace3.scene.more

import kotlinx.coroutines.CoroutineScope

class DownloadManualFileA(private val fragment: AceMoreManualViewerFragment) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.downloadManualFile()
    }
}
