/*
 * Reports how a BLE bonding attempt ended: a paired dash cam, a failure with optional message and
 * code, or no Bluetooth support.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam.bt

import com.torvatec.ace3.core.domain.entity.AcePairedDashCam

sealed class AceBleBondingResult {

    data class Success(
        val dashCam: AcePairedDashCam,
    ) : AceBleBondingResult()

    data class Failure(
        val msg: String? = null,
        val code: Int? = null,
    ) : AceBleBondingResult()

    object NotSupportedBT : AceBleBondingResult()

    /**
     * Being final, it replaces the toString that Success and Failure would otherwise generate as
     * data classes; a null Bluetooth device prints addr(null).
     */
    final override fun toString(): String {
        return when (this) {
            is Success -> "${javaClass.simpleName} - name(${dashCam.dashCamModel.displayName}) addr(${dashCam.bluetoothDevice?.address})"
            is Failure -> "${javaClass.simpleName} - msg($msg) code($code)"
            else -> super.toString()
        }
    }
}
