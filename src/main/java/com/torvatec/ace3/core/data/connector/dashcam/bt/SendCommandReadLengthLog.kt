/*
 * A fixed () -> String log text for use before commandLength is read.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

internal object SendCommandReadLengthLog : () -> String {
    override fun invoke(): String {
        return "try readCharacteristic commandLength"
    }
}
