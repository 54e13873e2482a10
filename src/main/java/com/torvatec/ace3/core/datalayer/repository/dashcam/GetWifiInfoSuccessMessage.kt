/*
 * Builds "GetWifiInfo Success - " plus the info's string form, only when invoked.
 */
package com.torvatec.ace3.core.datalayer.repository.dashcam

internal class GetWifiInfoSuccessMessage(
    private val result: AceWifiConnInfo,
) : () -> String {
    override fun invoke() = "GetWifiInfo Success - $result"
}
