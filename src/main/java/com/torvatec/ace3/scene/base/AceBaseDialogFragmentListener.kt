/*
 * No-op implementations of every AceDialogFragmentListener callback, so a subclass overrides only
 * the clicks it cares about and leaves the others empty.
 */
package com.torvatec.ace3.scene.base

import androidx.fragment.app.DialogFragment

open class AceBaseDialogFragmentListener : AceDialogFragmentListener {

    override fun onDialogPositiveClick(dialog: DialogFragment) {
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, value: String) {
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, value: Boolean) {
    }

    override fun onDialogPositiveClick(dialog: DialogFragment, value: Int) {
    }

    override fun onDialogNegativeClick(dialog: DialogFragment) {
    }

    override fun onDialogCancelClick(dialog: DialogFragment) {
    }

    override fun onDialogLinkClick(dialog: DialogFragment) {
    }
}
