/*
 * Terms actions, both on AceJob.DEFAULT: store or read the agreement flag.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceTermsAction : AceAction(AceJob.DEFAULT) {
    class SetTermsAction(val agree: Boolean) : AceTermsAction()
    object GetTermsAction : AceTermsAction()
}
