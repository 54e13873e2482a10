/*
 * Models the content of each kind of dialog as a sealed hierarchy of immutable data classes. Every
 * variant carries the same four strings (title, contents, negative, positive), which default to
 * empty, and adds fields of its own. Because the base is sealed, a `when` over these variants can
 * be exhaustive without an else branch.
 */
package com.torvatec.ace3.scene.base

import java.util.ArrayList

sealed class AceDialogFragmentItem {

    /**
     * Every subclass overrides these four as constructor properties, so any item can be read
     * through the base type without casting.
     */
    abstract val title: String
    abstract val contents: String
    abstract val negative: String
    abstract val positive: String

    data class TextDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = ""
    ) : AceDialogFragmentItem()

    data class TextLinkDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = ""
    ) : AceDialogFragmentItem()

    data class LoadingDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = ""
    ) : AceDialogFragmentItem()

    /**
     * progressMax defaults to 100 when not given.
     */
    data class ProgressDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
        val progressMax: Int = 100
    ) : AceDialogFragmentItem()

    /**
     * maxLength and isValidationCheck are optional and default to null, so omitting them leaves
     * both unset.
     */
    data class EditTextDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val initContents: String = "",
        val maxLength: Pair<Int, String>? = null,
        val isValidationCheck: Triple<Regex, Regex, String>? = null,
        val isAllCaps: Boolean = false
    ) : AceDialogFragmentItem()

    data class CheckBoxDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
        val checkBoxContets: String = "",
        val checkDefaultValue: Boolean = false
    ) : AceDialogFragmentItem()

    /**
     * listContents has no default, so this is the only variant that cannot be built with no
     * arguments. It is a mutable ArrayList, and data-class equality compares its elements.
     */
    data class RadioListDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val listContents: ArrayList<AceDialogFragmentRadioListItem>
    ) : AceDialogFragmentItem()

    /**
     * mode defaults to true and progressMax to 100.
     */
    data class LoadingProgressDialog(
        override val title: String = "",
        override val contents: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val mode: Boolean = true,
        val subContents: String = "",
        val progressMax: Int = 100
    ) : AceDialogFragmentItem()
}
