/*
 * Two argument-free GPS requests, fetch or reset, run under AceJob.DEFAULT.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceGpsInfoAction : AceAction(AceJob.DEFAULT) {
    object GetGpsInfoAction : AceGpsInfoAction()

    object ResetGpsAction : AceGpsInfoAction()
}
