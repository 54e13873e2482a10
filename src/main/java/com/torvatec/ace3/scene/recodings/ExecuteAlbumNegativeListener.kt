/*
 * Listener for the cancel button of the export progress dialog. It shows a cancellation toast,
 * then cancels the fragment's album push jobs and clears those references along with the loading
 * dialog reference.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

class ExecuteAlbumNegativeListener(
    private val messageDialog: AceMessageDialogFragment,
    private val fragment: AceMediaPlayerFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        messageDialog.toast(AppResourceIdsPrimary.exportCanceled)
        // The safe calls make this a no-op for any job that was never started.
        fragment.pushAlbumAfterJob?.cancel()
        fragment.pushAlbumAfterJob = null
        fragment.pushAlbumJob?.cancel()
        fragment.pushAlbumJob = null
        fragment.exportLoadingDialog = null
    }
}
