/*
 * Builds the periodic alive-tick message, whose payload reports Wi-Fi state and hour format; the
 * payload is chosen from the two mutable flags each time getCommandData runs.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class AliveMessageCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return if(wifiConnected) {
            if(is24hr) {
                CommandData(MessageID.ALIVE_TICK.value, "wifi;con,hsys;24")
            } else {
                CommandData(MessageID.ALIVE_TICK.value, "wifi;con,hsys;12")
            }
        } else {
            if(is24hr) {
                CommandData(MessageID.ALIVE_TICK.value, "wifi;discon,hsys;24")
            } else {
                CommandData(MessageID.ALIVE_TICK.value, "wifi;discon,hsys;12")
            }
        }
    }

    /**
     * Both flags are read on every call, so set them before sending; for example, true and false
     * give "wifi;con,hsys;12".
     */
    var wifiConnected = false
    var is24hr = false
}
