/*
 * Supplies, when invoked, the fixed message for waitAliveIndication called without a connection.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

object WaitAliveNotConnectedMessage : Function0<String> {
    override fun invoke(): String {
        return "waitAliveIndication - not connected"
    }
}
