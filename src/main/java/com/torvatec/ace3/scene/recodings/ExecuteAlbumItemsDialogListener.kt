/*
 * Dialog listener for the album export message dialog. On the negative button it shows a cancel
 * toast and clears both push-album jobs held by the fragment's view model.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.R
import com.torvatec.ace3.core.platform.logger.Logger
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

internal class ExecuteAlbumItemsDialogListener(
    val messageDialog: AceMessageDialogFragment,
    val fragment: AceVideoPlayerFragment
) : AceBaseDialogFragmentListener() {

    override fun onDialogNegativeClick(dialog: DialogFragment) {
        Logger.d("AceVideoPlayerFrag") { "entry onDialogNegativeClick" }
        messageDialog.toast(R.string.album_export_canceled)
        fragment.aceVideoPlayerFragmentViewModel.clearPushAlbumAfterJob()
        fragment.aceVideoPlayerFragmentViewModel.clearPushAlbumJob()
        // Dropping this reference makes the null-safe exportLoadingDialog dismiss call in
        // pushAlbumFiles do nothing afterwards.
        fragment.exportLoadingDialog = null
    }
}
