/*
 * Pairing requests take a job defaulting to AceJob.DEFAULT, which PairingAction keeps.
 */
package com.torvatec.ace3.core.model.action

import com.torvatec.ace3.core.model.AceJob

sealed class AcePairingAction(job: AceJob = AceJob.DEFAULT) : AceAction(job = job) {
    object PairingAction : AcePairingAction()
}
