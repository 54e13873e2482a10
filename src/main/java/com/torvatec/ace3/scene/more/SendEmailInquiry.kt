/*
 * Validates the inquiry form and sends it on the IO dispatcher after showing a loading dialog and
 * hiding the keyboard.
 */
package com.torvatec.ace3.scene.more

import androidx.lifecycle.lifecycleScope

import com.torvatec.ace3.R
import com.torvatec.ace3.databinding.AceFragmentMoreEmailInquiryBinding
import com.torvatec.ace3.extension.hideKeyboard
import com.torvatec.ace3.extension.toast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun AceMoreEmailInquiryFragment.sendEmailInquiry(dataBinding: AceFragmentMoreEmailInquiryBinding?) =
    lifecycleScope.launch {
        showLoadingDialog()
        hideKeyboard(requireContext(), requireActivity().window.decorView)
        val toWho: String = dataBinding?.etEmailText?.text.toString().trim()
        // An invalid trimmed address ends the coroutine here, so the dialog is hidden first.
        if (!checkValidEmailAddress(toWho)) {
            hideLoadingDialog()
            toast(getString(R.string.enter_correct_email_format))
            return@launch
        }
        // Unlike the address, the title is passed on untrimmed.
        val title: String = dataBinding?.etTitleText?.text.toString()

        withContext(Dispatchers.IO) {
            try {
                sendEmailToServer(title, getEmailContents(), toWho)
            } catch (exception: Exception) {
                // Failures reach onResponse as success false with code -1, launched on
                // lifecycleScope so it runs on the main thread rather than IO.
                lifecycleScope.launch {
                    onResponse(false, -1, exception.toString())
                }
            }
        }
    }
