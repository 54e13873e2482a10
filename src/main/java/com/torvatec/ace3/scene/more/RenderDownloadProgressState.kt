package com.torvatec.ace3.scene.more

private suspend fun AceMoreManualViewerFragment.renderDownloadProgressState() {
    // Progress updates need no work here
}
