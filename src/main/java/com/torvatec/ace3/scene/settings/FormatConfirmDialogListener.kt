/*
 * Positive-click listener for the format confirmation dialog. It starts formatting by calling the
 * fragment's memoryFormat, and no other callback is overridden.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class FormatConfirmDialogListener(
    private val fragment: AceDashcamSettingSystemFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.memoryFormat()
    }
}
