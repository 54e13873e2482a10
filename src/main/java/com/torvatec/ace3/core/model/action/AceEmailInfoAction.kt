/*
 * Groups email requests under AceAction, every one fixed to AceJob.DEFAULT because the base
 * constructor takes no job; SetEmailInfoAction pairs a status with values keyed by EmailInfo.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob
import com.torvatec.ace3.core.viewmodel.EmailInfo
import com.torvatec.ace3.core.viewmodel.EmailStatus

sealed class AceEmailInfoAction : AceAction(AceJob.DEFAULT) {
    object GetEmailInfoAction : AceEmailInfoAction()
    data class SetEmailInfoAction(val status: EmailStatus, val info: Map<EmailInfo, String>) : AceEmailInfoAction()
    data class GetLogAction(val osVer: String, val appVersion: String) : AceEmailInfoAction()
}
