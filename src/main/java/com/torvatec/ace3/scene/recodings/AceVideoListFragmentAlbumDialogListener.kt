/*
 * Handles the cancel button of the export progress dialog by showing a cancel toast and stopping
 * the fragment's album-push work.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

internal class AceVideoListFragmentAlbumDialogListener(
    private val messageDialog: AceMessageDialogFragment,
    private val fragment: AceVideoListFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        Logger.d("AceVideoListFrag") { "onDialogNegativeClick" }
        messageDialog.toast(AppResourceIdsPrimary.exportCancelMessage)
        // Each job reference is cleared right after it is cancelled, so a second cancel finds null
        // and does nothing; the follow-up job is stopped before the main push job.
        fragment.pushAlbumAfterJob?.cancel()
        fragment.pushAlbumAfterJob = null
        fragment.pushAlbumJob?.cancel()
        fragment.pushAlbumJob = null
        // Only the fragment's reference to the loading dialog is dropped here; this listener does
        // not dismiss it.
        fragment.exportLoadingDialog = null
    }
}
