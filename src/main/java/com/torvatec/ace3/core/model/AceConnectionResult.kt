/*
 * Models each outcome of a dash cam connection attempt as a sealed result, so a when over it can
 * cover every case.
 */
package com.torvatec.ace3.core.model

sealed class AceConnectionResult {
    object CancelConnection : AceConnectionResult()
    object NotFoundDashCam : AceConnectionResult()
    object NoDashCamRegistered : AceConnectionResult()
    object BtOff : AceConnectionResult()
    object AlreadyConnected : AceConnectionResult()
    object ConnectionFail : AceConnectionResult()
    object NotSupportedBT : AceConnectionResult()
    /**
     * The only case that carries data; all other cases are singletons.
     */
    data class ConnectionSuccess(val isFirstConnection: Boolean, val isProvisioning: Boolean) : AceConnectionResult()
}
