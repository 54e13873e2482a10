/*
 * Names the failing result by its runtime class, so it works for any AceBleScanResult without a
 * cast.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

import com.torvatec.ace3.core.datalayer.repository.dashcam.bt.AceBleScanResult

@Suppress("ClassName")
internal class ScanDashCamListErrMessage(
    private val result: AceBleScanResult,
) : () -> String {
    override fun invoke() = "scanDashCamList Err - ${result::class.java.simpleName}"
}
