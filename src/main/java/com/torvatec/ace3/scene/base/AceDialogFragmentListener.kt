/*
 * Callbacks a dialog uses to report button or link clicks, with positive click overloaded to pass
 * nothing, a String, a Boolean or an Int.
 */
package com.torvatec.ace3.scene.base

import androidx.fragment.app.DialogFragment

interface AceDialogFragmentListener {

    fun onDialogPositiveClick(dialog: DialogFragment)
    fun onDialogPositiveClick(dialog: DialogFragment, value: String)
    fun onDialogPositiveClick(dialog: DialogFragment, value: Boolean)
    fun onDialogPositiveClick(dialog: DialogFragment, value: Int)

    fun onDialogNegativeClick(dialog: DialogFragment)
    fun onDialogCancelClick(dialog: DialogFragment)
    fun onDialogLinkClick(dialog: DialogFragment)
}
