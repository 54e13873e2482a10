/*
 * Builds a set-status payload of the HOTSPOT_INDEX value, a semicolon and index, read again on
 * each getCommandData call.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class ConnectHotSpotCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus("${Status.HOTSPOT_INDEX.value};$index")
    }

    /**
     * Kept as a string and inserted as it stands.
     */
    var index = ""
}
