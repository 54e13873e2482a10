package com.torvatec.ace3.core.viewmodel

/**
 * Pairing 요청 Action
 */
sealed class AcePairingAction(job: AceJob = AceJob.DEFAULT): AceAction(job) {
    /** Pairing 요청 */
    object PairingAction: AcePairingAction()
}
