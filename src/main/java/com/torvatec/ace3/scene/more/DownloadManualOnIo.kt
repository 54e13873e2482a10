/*
 * Runs downloadManualFile on Dispatchers.IO; the caller suspends until that call returns.
 */
package com.torvatec.ace3.scene.more

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AceMoreManualViewerFragment.downloadManualOnIo() {
    withContext(Dispatchers.IO) {
        this@downloadManualOnIo.downloadManualFile()
    }
}
