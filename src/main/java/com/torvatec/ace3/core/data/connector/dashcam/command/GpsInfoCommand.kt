/*
 * Gives CommandSender a fixed get-status request for Status.GPS, with no caller parameters, so
 * every call builds an equivalent CommandData.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class GpsInfoCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.getStatus(Status.GPS.value)
    }
}
