/*
 * Closed set of outcomes a dash cam pairing attempt can report; only PairingSuccess and
 * AlreadyBonded carry the paired AcePairedDashCam, while the failure, Bluetooth, search and cancel
 * cases are data-free singletons that callers match on by type.
 */
package com.torvatec.ace3.core.viewmodel

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

sealed class PairingResultState {
    data class PairingSuccess(val dashCam: AcePairedDashCam) : PairingResultState()
    data class AlreadyBonded(val dashCam: AcePairedDashCam) : PairingResultState()
    object PairingFail : PairingResultState()
    object NotSupportedBT : PairingResultState()
    object NotFoundDashCam : PairingResultState()
    object FoundMultiDashCam : PairingResultState()
    object BtOff : PairingResultState()
    object CancelPairing : PairingResultState()
}
