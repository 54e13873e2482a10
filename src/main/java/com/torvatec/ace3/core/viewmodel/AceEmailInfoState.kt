/*
 * Email-info results as AceState values: fetched status with field values, a log outcome, and a
 * set acknowledgement.
 */
package com.torvatec.ace3.core.viewmodel

import android.net.Uri

sealed class AceEmailInfoState : AceState {
    data class GetEmailInfoState(
        val status: EmailStatus,
        val info: Map<EmailInfo, String>
    ) : AceEmailInfoState()

    /**
     * logURI is nullable, so callers must check it before use.
     */
    data class GetLogState(val success: Boolean, val logURI: Uri?) : AceEmailInfoState()
    object SetEmailInfoState : AceEmailInfoState()
}
