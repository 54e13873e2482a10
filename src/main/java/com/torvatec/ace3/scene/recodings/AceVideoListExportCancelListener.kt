/*
 * When the user cancels an export, this listener shows a toast, cancels both running export jobs
 * and clears the fragment's references to them.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

class AceVideoListExportCancelListener(
    private val messageFragment: AceMessageDialogFragment,
    private val listFragment: AceVideoListFragment,
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        messageFragment.toast(R.string.export_canceled)
        // Each job is cancelled before its field is set to null, so no running job is left without
        // a reference.
        listFragment.pushAlbumAfterJob?.cancel()
        listFragment.pushAlbumAfterJob = null
        listFragment.pushAlbumJob?.cancel()
        listFragment.pushAlbumJob = null
        // Only the reference to the loading dialog is dropped here; the dialog is not dismissed by
        // this code.
        listFragment.exportLoadingDlg = null
    }
}
