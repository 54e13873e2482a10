package com.torvatec.ace3.scene.more

internal suspend fun AceMoreManualViewerFragment.renderDownloadProgressState() {
    // Progress updates need no work here
}
