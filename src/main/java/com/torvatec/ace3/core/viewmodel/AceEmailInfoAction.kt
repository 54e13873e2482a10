/*
 * Defines the email-related view model actions, which all run on the default job. The private
 * constructor limits the subtypes to the three declared here.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceEmailInfoAction private constructor() : AceAction(AceJob.DEFAULT) {
    class SetEmailInfoAction(val status : EmailStatus, val info : Map<EmailInfo, String>) : AceEmailInfoAction()
    object GetEmailInfoAction : AceEmailInfoAction()
    class GetLogAction(val osVer : String, val appVersion : String) : AceEmailInfoAction()
}
