/*
 * A fixed () -> String log text for when a command gets no indication.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal object SendCommandNoIndicationLog : () -> String {
    override fun invoke(): String {
        return "sendCommand no indication"
    }
}
