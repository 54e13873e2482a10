/*
 * Replaces the loading dialog with a loading-style dialog that shows the downloading-manual
 * message.
 */
package com.torvatec.ace3.scene.more

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

internal suspend fun AceMoreManualViewerFragment.showDownloadingManualDialog() {
    hideLoadingDialog()
    val msg = getString(R.string.downloading_the_latest_manual)
    // Kept in dialogFragment so dismissDownloadDialogIfShown can dismiss this same dialog later.
    dialogFragment = AceMessageDialogFragment.newInstance(
        AceDialogFragmentItem.LoadingDialog(contents = msg)
    )
    dialogFragment?.show(childFragmentManager, null)
}
