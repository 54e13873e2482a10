/*
 * Describes dialog requests as immutable values: a sealed base declares five shared text fields,
 * and eight nested data-class variants override them as constructor parameters and add their own
 * settings. These settings include a progress maximum that defaults to 100, an edit field's
 * initial text, length pair, regex triple and all-caps flag, a check box label and default, or a
 * radio item list. No behavior or shared state is defined here. Because every variant is a data
 * class, copy() yields a changed request, and two requests with equal fields compare equal.
 */
package com.torvatec.ace3.scene.base

/**
 * Sealed, so the nested classes below are the only direct subclasses, and a when over this type
 * can cover all eight without an else branch.
 */
sealed class AceDialogStackFragmentItem {

    /**
     * These five texts are abstract so that code holding only the base type can read them from any
     * variant. Every variant defaults each of them to an empty string, so a caller passes only the
     * texts it sets. RadioListDialog is the only variant with a required argument, its
     * listContents.
     */
    abstract val title: String
    abstract val contents: String
    abstract val cancel: String
    abstract val negative: String
    abstract val positive: String

    // 텍스트 다이얼로그
    data class TextDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = ""
    ) : AceDialogStackFragmentItem()

    // 텍스트 링크 다이얼로그
    data class TextLinkDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
    ) : AceDialogStackFragmentItem()

    // 로딩 다이얼로그
    data class LoadingDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
    ) : AceDialogStackFragmentItem()

    // 로딩 프로그래스 다이얼로그
    data class ProgressDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
        val progressMax: Int = 100,
    ) : AceDialogStackFragmentItem()

    // 에디트 텍스트 다이얼로그
    data class EditTextDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val initContents: String = "",
        val maxLength: Pair<Int, String>? = null,
        val isValidationCheck: Triple<Regex, Regex, String>? = null,
        val isAllCaps: Boolean = false
    ) : AceDialogStackFragmentItem()

    // 체크 박스 다이얼로그
    data class CheckBoxDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val subContents: String = "",
        val checkBoxContets: String = "",
        val checkDefaultValue: Boolean = false
    ) : AceDialogStackFragmentItem()

    // 라디오 리스트 다이얼로그
    data class RadioListDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val listContents: ArrayList<AceDialogFragmentRadioListItem>
    ) : AceDialogStackFragmentItem()

    // 로딩/진행률 다이얼로그
    data class LoadingProgressDialog(
        override val title: String = "",
        override val contents: String = "",
        override val cancel: String = "",
        override val negative: String = "",
        override val positive: String = "",
        val mode: Boolean = true,
        val subContents: String = "",
        val progressMax: Int = 100,
    ) : AceDialogStackFragmentItem()
}
