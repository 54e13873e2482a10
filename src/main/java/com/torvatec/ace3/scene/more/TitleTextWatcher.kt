/*
 * Uppercases the title field when it holds exactly one lowercase letter, records non-emptiness in
 * the fragment's titleTextStatus, and enables the send button only when every one of the four
 * shared flags is true.
 */
package com.torvatec.ace3.scene.more

import android.text.Editable
import android.text.TextWatcher

import com.torvatec.ace3.databinding.AceFragmentMoreEmailInquiryBinding

/**
 * Watches the title field: capitalizes a single lowercase first letter and updates the send button state.
 */
class TitleTextWatcher(
    private val binding: AceFragmentMoreEmailInquiryBinding,
    private val fragment: AceMoreEmailInquiryFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            val newValue: String
            // For "t" the field is rewritten to "T" with the caret at index 1; the nested
            // onTextChanged from setText sees "T", which is not lowercase, so it stops there.
            fragment.titleTextStatus = if (s.toString().length == 1 && Character.isLowerCase(s.toString()[0])) {
                newValue = s.toString().uppercase()
                binding.etTitleText.setText(newValue)
                binding.etTitleText.setSelection(binding.etTitleText.length())
                newValue.isNotEmpty()
            } else {
                s.toString().isNotEmpty()
            }
        }
        binding.clMoreTitle.rightButton.isEnabled =
            (fragment.modelTextStatus
                    && fragment.emailTextStatus
                    && fragment.titleTextStatus
                    && fragment.questionTextStatus)
    }

    override fun afterTextChanged(s: Editable?) {}
}
