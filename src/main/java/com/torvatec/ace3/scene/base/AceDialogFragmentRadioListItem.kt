/*
 * Mutable state of one radio-list row: the seq returned on selection, the shown title and the
 * checked flag.
 */
package com.torvatec.ace3.scene.base

data class AceDialogFragmentRadioListItem(
    var seq: Int,
    var title: String,
    var checked: Boolean
)
