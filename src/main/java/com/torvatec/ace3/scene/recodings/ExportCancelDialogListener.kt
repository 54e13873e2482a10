/*
 * On a negative click, shows a cancel toast and stops the fragment's album save work; only that
 * click is overridden.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.extension.toast
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener
import com.torvatec.ace3.scene.common.fragment.AceMessageDialogFragment

// 앨범 저장 중인 작업을 Cancel한다.
internal class ExportCancelDialogListener(
    private val messageDialog: AceMessageDialogFragment,
    private val fragment: AceVideoPlayerFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        messageDialog.toast(R.string.export_canceled) // 작업 취소 메시지
        // Each job is cancelled before its field is nulled, so the fragment keeps no stale job or
        // loading dialog reference.
        fragment.pushAlbumAfterJob?.cancel()
        fragment.pushAlbumAfterJob = null
        fragment.pushAlbumJob?.cancel()
        fragment.pushAlbumJob = null
        fragment.exportLoadingDlg = null
    }
}
