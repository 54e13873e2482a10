/*
 * Shows the confirmation dialog that comes before memory formatting. Its positive button goes to
 * FormatConfirmDialogListener, which calls memoryFormat.
 */
package com.torvatec.ace3.scene.settings

import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.common.fragment.AceMaterialDialogFragment

internal fun AceDashcamSettingSystemFragment.showFormatConfirmDialog(contents: String) {
    val cancel = getString(R.string.cancel)
    val formatting = getString(R.string.continuance)
    // Text dialog with an empty title and the caller's message, then the cancel and continue
    // labels in that order.
    val dialogFragmentItem = AceDialogFragmentItem.TextDialog("", contents, cancel, formatting)
    val dialogFragment =
        AceMaterialDialogFragment.newInstance(dialogFragmentItem).apply {
            // this@showFormatConfirmDialog is the fragment, because plain this inside apply would
            // be the dialog.
            dialogFragmentListener = FormatConfirmDialogListener(this@showFormatConfirmDialog)
        }
    dialogFragment.show(childFragmentManager, null)
}
