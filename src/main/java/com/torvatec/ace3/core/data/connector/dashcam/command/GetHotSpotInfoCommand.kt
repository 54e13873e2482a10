/*
 * Gives CommandSender a fixed get-status request for Status.HOTSPOT_INFO. It takes no parameters,
 * so every call builds an equivalent CommandData.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class GetHotSpotInfoCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.getStatus(Status.HOTSPOT_INFO.value)
    }
}
