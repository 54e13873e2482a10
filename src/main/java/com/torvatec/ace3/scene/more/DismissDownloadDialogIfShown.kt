/*
 * Dismisses the stored dialog only when showManual(tempUri) returns true.
 */
package com.torvatec.ace3.scene.more

internal suspend fun AceMoreManualViewerFragment.dismissDownloadDialogIfShown() {
    if (showManual(tempUri)) {
        dialogFragment?.dismissAllowingStateLoss()
    }
}
