/*
 * Terms commands on AceJob.DEFAULT: a singleton fetch and a data class carrying the agree flag.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceTermsAction : AceAction(job = AceJob.DEFAULT) {
    object GetTermsAction : AceTermsAction()
    data class SetTermsAction(val agree: Boolean) : AceTermsAction()
}
