/*
 * On the dialog's positive click, switches the fragment back to its main video layout and reloads
 * the video list.
 */
package com.torvatec.ace3.scene.recodings

import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.scene.base.AceBaseDialogFragmentListener

class MoveFavoriteFailDialogListener(private val successCount: Int, private val fragment: AceVideoListFragment) : AceBaseDialogFragmentListener() {
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // With successCount zero or negative, the click leaves the fragment untouched.
        if (this.successCount > 0) {
            fragment.selectMainLayout(AceVideoListFragment.MAINTYPE.MAIN_VIDEO)
            fragment.getVideoList()
        }
    }
}
