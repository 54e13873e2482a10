/*
 * Supplies, as a () -> String, log text showing the commandLength string and its character count.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal class SendCommandLengthLog(
    private val sizeJson: String,
) : () -> String {
    override fun invoke(): String {
        return "sendCommand - try write commandLength - $sizeJson, len: ${sizeJson.length}"
    }
}
