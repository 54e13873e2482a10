/*
 * Builds a scan-begin text stating the pairing-mode flag, e.g. "pairingMode: true".
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

@Suppress("ClassName")
internal class ScanDashCamListBeginMessage(
    private val isParingModeDevice: Boolean,
) : () -> String {
    override fun invoke() = "scanDashCamList Begin - pairingMode: $isParingModeDevice"
}
