package com.torvatec.ace3.core.viewmodel

/**
 * Pairing 상태
 */
sealed class AcePairingState: AceState {

    /**
     * Pairing 상태
     *
     * @property result 성공/실패
     */
    data class PairingState(val result: PairingResultState): AcePairingState()
}
