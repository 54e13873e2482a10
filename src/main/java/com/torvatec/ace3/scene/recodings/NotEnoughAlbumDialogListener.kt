/*
 * Dialog listener whose positive click performs no action, so confirming the dialog leaves the
 * fragment unchanged.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class NotEnoughAlbumDialogListener : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // do nothing
    }
}
