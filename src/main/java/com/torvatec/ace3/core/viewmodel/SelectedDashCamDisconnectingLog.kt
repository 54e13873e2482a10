/*
 * Supplies a fixed log message for a selected dash cam connect attempt made while disconnecting.
 */
package com.torvatec.ace3.core.viewmodel

internal object SelectedDashCamDisconnectingLog : () -> String {
    override fun invoke(): String =
        "processConnectSelectedDashCamAction - blePhase is Disconnecting"
}
