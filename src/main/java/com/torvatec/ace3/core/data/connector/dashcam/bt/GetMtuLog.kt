/*
 * Builds the log text for an MTU reading, only when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class GetMtuLog(private val mtu: Int) : () -> String {
    override fun invoke(): String {
        return "getMtu mtu: $mtu"
    }
}
