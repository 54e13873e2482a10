/*
 * Shows a non-cancelable Material alert dialog whose title, message and two button labels come
 * from the item that newInstance stores, so it must be created through newInstance before it is
 * shown. Either button first tells dialogFragmentListener which choice was made, passing this
 * fragment, and then dismisses the dialog.
 */
package com.torvatec.ace3.scene.common.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.torvatec.ace3.R
import com.torvatec.ace3.scene.base.AceDialogFragmentItem
import com.torvatec.ace3.scene.base.AceDialogFragmentListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AceMaterialDialogFragment : DialogFragment() {

    private var dlgItem: AceDialogFragmentItem? = null

    var dialogFragmentListener: AceDialogFragmentListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AceUISizeMessageDialogTheme)
        // Back presses and touches outside do not close it, so only the two buttons end the
        // dialog.
        isCancelable = false
        // dlgItem is held only in a field, so a dialog that the system recreates has none and is
        // closed instead of standing without texts or buttons.
        if (dlgItem == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = MaterialAlertDialogBuilder(requireContext())

        builder.apply {
            setTitle(dlgItem?.title)
            setMessage(dlgItem?.contents)
            // With no listener set, a click only dismisses the dialog.
            setNegativeButton(dlgItem?.negative) { _, _ ->
                dialogFragmentListener?.onDialogNegativeClick(this@AceMaterialDialogFragment)
                dismissAllowingStateLoss()
            }
            setPositiveButton(dlgItem?.positive) { _, _ ->
                dialogFragmentListener?.onDialogPositiveClick(this@AceMaterialDialogFragment)
                dismissAllowingStateLoss()
            }
        }

        val dialog: AlertDialog = builder.create()

        return dialog
    }

    companion object {
        /**
         * The item is set on the new fragment before any lifecycle call, so onCreate finds it and
         * onCreateDialog can read its texts.
         */
        fun newInstance(
            item: AceDialogFragmentItem
        ): AceMaterialDialogFragment {
            val fragment = AceMaterialDialogFragment()
            fragment.dlgItem = item
            return fragment
        }
    }
}
