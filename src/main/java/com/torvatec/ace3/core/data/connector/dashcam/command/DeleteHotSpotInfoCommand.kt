/*
 * Builds a set-status payload of the HOTSPOT_DEL value, then a semicolon, then ssid and pw joined
 * by a comma.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class DeleteHotSpotInfoCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus("${Status.HOTSPOT_DEL.value};$ssid,$pw")
    }

    /**
     * Both are empty by default, so an unset pair yields a trailing ";,".
     */
    var ssid = ""
    var pw = ""
}
