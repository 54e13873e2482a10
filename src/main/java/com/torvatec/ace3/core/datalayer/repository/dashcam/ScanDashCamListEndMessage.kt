/*
 * Lists scanned devices as bracketed, comma-joined nameAddress values, e.g. two devices give "[a,
 * b]" and none gives "[]".
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleScanResult

@Suppress("ClassName")
internal class ScanDashCamListEndMessage(
    private val result: AceBleScanResult,
) : () -> String {
    /**
     * Requires a Success result; any other result throws ClassCastException here.
     */
    override fun invoke() = "scanDashCamList End - ${(result as AceBleScanResult.Success).btDevices.joinToString(", ", "[", "]", transform = NameAddressFormatter)}"
}
