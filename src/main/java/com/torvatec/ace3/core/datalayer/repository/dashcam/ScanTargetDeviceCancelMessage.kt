/*
 * Builds a target-scan-cancel text with the connector phase name read at invoke time.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal class ScanTargetDeviceCancelMessage(
    private val repository: AceDashCamRepositoryAceImpl,
) : () -> String {
    override fun invoke() = "[BLE CANCEL] scanTargetDevice - ${repository.bleConnector.phase.name}"
}
