/*
 * Delegates directly to downloadManualFile; its body matches downloadManualAfterMissingCheck.
 */
package com.torvatec.ace3.scene.more

internal suspend fun AceMoreManualViewerFragment.downloadManualAfterExistCheck() {
    downloadManualFile()
}
