/*
 * Builds a scan-cancel text with the connector phase name as it stands when invoke runs.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal class ScanDashCamListCancelMessage(
    private val repository: AceDashCamRepositoryAceImpl,
) : () -> String {
    override fun invoke() = "[BLE CANCEL] scanDashCamList - ${repository.bleConnector.phase.name}"
}
