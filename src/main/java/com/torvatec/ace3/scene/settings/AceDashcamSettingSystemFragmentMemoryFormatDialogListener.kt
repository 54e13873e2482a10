/*
 * Dialog listener whose positive click only asks the fragment to show its loading dialog. No other
 * dialog callback is overridden here.
 */
package com.torvatec.ace3.scene.settings

import androidx.fragment.app.DialogFragment

import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class MemoryFormatDialogListener(
    private val fragment: AceDashcamSettingSystemFragment
) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        fragment.showLoadingDialogFragment()
    }
}
