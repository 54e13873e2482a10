/*
 * Handles the negative button of the export dialog: it tells the user the export was canceled and
 * stops the fragment's album push work.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.AppResourceIdsPrimary
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

class AlbumItemsCancelListener(
    private val dialogFragment: AceMessageDialogFragment,
    private val fragment: AceExoPlayerFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        dialogFragment.toast(AppResourceIdsPrimary.exportCanceledMessage)
        // Each job is canceled and then set to null, so the fragment no longer holds a running
        // export.
        fragment.pushAlbumAfterJob?.cancel()
        fragment.pushAlbumAfterJob = null
        fragment.pushAlbumJob?.cancel()
        fragment.pushAlbumJob = null
        // The loading dialog reference is cleared once the export is abandoned.
        fragment.exportLoadingDlg = null
    }
}
