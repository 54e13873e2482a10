/*
 * Three parameterless run-count requests, each a singleton object sharing AceJob.DEFAULT, so
 * equality is by identity.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AceRunCountAction : AceAction(job = AceJob.DEFAULT) {
    object IncreaseRunCountAction : AceRunCountAction()
    object GetNpsOpenAction : AceRunCountAction()
    object GetRunCountAction : AceRunCountAction()
}
