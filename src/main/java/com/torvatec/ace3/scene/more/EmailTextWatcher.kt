/*
 * Strips spaces from the email field, stores whether it is non-empty in the fragment's
 * emailTextStatus, and enables the send button only when all four status flags shared on the
 * fragment are true.
 */
package com.torvatec.ace3.scene.more

import android.text.Editable
import android.text.TextWatcher

import com.torvatec.ace3.databinding.AceFragmentMoreEmailInquiryBinding

/**
 * Watches the email field: strips spaces and updates the send button state.
 */
class EmailTextWatcher(
    private val binding: AceFragmentMoreEmailInquiryBinding,
    private val fragment: AceMoreEmailInquiryFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            val newValue: String
            // Example: "a b" becomes "ab" with the caret at index 2; the nested call from setText
            // sees no spaces and takes the else branch.
            fragment.emailTextStatus = if (s.toString().contains(" ")) {
                newValue = s.toString().replace(" ", "")
                binding.etEmailText.setText(newValue)
                binding.etEmailText.setSelection(binding.etEmailText.length())
                newValue.isNotEmpty()
            } else {
                s.toString().isNotEmpty()
            }
        }
        // Runs even when s is null, using the flags as last stored.
        binding.clMoreTitle.rightButton.isEnabled =
            (fragment.modelTextStatus
                    && fragment.emailTextStatus
                    && fragment.titleTextStatus
                    && fragment.questionTextStatus)
    }

    override fun afterTextChanged(s: Editable?) {}
}
