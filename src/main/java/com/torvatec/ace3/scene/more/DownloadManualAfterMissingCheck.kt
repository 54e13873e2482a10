/*
 * Delegates directly to downloadManualFile, just like downloadManualAfterExistCheck does.
 */
package com.torvatec.ace3.scene.more

internal suspend fun AceMoreManualViewerFragment.downloadManualAfterMissingCheck() {
    downloadManualFile()
}
