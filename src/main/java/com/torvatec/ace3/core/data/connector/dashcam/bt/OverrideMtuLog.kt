/*
 * Builds the log text for an overridden MTU, only when invoked.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class OverrideMtuLog(private val mtu: Int) : () -> String {
    override fun invoke(): String {
        return "overrideMtu mtu: $mtu"
    }
}
