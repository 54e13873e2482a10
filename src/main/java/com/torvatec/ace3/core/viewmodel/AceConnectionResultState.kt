/*
 * Outcomes of a connection attempt: one success case with two flags, and seven payload-less
 * failure or status singletons. Unlike its siblings, it implements neither AceState nor AceEffect.
 */
package com.torvatec.ace3.core.viewmodel

sealed class AceConnectionResultState {
    /**
     * Only the success case carries data, so all other results compare by identity.
     */
    data class ConnectionSuccess(val isFirstConnection: Boolean, val isProvisioning: Boolean): AceConnectionResultState()
    object ConnectionFail: AceConnectionResultState()
    object BtOff: AceConnectionResultState()
    object NotFoundDashCam: AceConnectionResultState()
    object NotSupportedBT: AceConnectionResultState()
    object AlreadyConnected: AceConnectionResultState()
    object CancelConnection: AceConnectionResultState()
    object NoDashCamRegistered: AceConnectionResultState()
}
