/*
 * Builds a bonding-cancel text with the name of the repository connector's phase, read only when
 * invoke runs.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal class RequestBondingCancelMessage(
    private val repository: AceDashCamRepositoryAceImpl,
) : () -> String {
    override fun invoke() = "[BLE CANCEL] requestBonding - ${repository.bleConnector.phase.name}"
}
