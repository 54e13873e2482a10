/*
 * Builds the text of the log line for a command about to be sent: its JSON form and that text's
 * length.
 */
package com.torvatec.ace3.core.data.connector.dashcam.bt

import com.torvatec.ace3.core.data.connector.dashcam.CommandData

internal class SendCommandBeginLog(
    private val commandData: CommandData,
) : Function0<String> {

    override fun invoke(): String {
        // Serialized once so the text and its length come from the same string.
        val data = commandData.toJsonString()
        return "SendCommand Begin - $data, len: ${data.length}"
    }
}
