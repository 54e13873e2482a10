/*
 * Checks the address typed into the inquiry form and sends the inquiry, as a suspending extension
 * on AceMoreEmailInquiryFragment. It shows the loading dialog and hides the keyboard first. An
 * invalid address ends the flow with a toast; otherwise it reads the title and sends on the IO
 * dispatcher.
 */
package com.torvatec.ace3.scene.more

import androidx.lifecycle.lifecycleScope
import com.torvatec.ace3.R
import com.torvatec.ace3.extension.hideKeyboard
import com.torvatec.ace3.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun AceMoreEmailInquiryFragment.submitEmailInquiry() {
    showLoadingDialog()

    val context = requireContext()

    val view = requireActivity().window.decorView

    hideKeyboard(context, view)

    val emailAddress = dataBinding?.emailEditText?.text.toString().trim()

    // Within this function, only this early-return branch hides the loading dialog.
    if (!checkValidEmailAddress(emailAddress)) {
        hideLoadingDialog()
        toast(getString(R.string.p_more_emailinquiry_popup_valid_email_alert))
        return
    }

    val title = dataBinding?.titleEditText?.text.toString()

    // Sending runs on the IO dispatcher; failures are reported back on the lifecycle scope
    withContext(Dispatchers.IO) {
        try {
            sendEmailToServer(title, emailContents, emailAddress)
        } catch (e: Exception) {
            lifecycleScope.launch {
                onResponse(false, -1, e.toString())
            }
        }
    }
}
