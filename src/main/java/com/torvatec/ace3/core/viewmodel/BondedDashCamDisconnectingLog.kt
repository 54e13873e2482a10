/*
 * Supplies a fixed log message for a bonded connect failing while disconnecting.
 */
package com.torvatec.ace3.core.viewmodel

internal object BondedDashCamDisconnectingLog : () -> String {
    override fun invoke(): String =
        "processConnectBondedDashCamAction - Failure - blePhase is Disconnecting"
}
