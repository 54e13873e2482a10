package com.torvatec.ace3.core.data.connector.dashcam.bt

/**
 * Constant log text: waitCommandIndication found the connector not connected.
 */
internal object WaitCommandNotConnectedLog : Function0<String> {

    override fun invoke(): String {
        return "waitCommandIndication - not connected"
    }
}
