/*
 * Gives CommandSender a fixed set-status request for Status.GPS_RESET; it takes no parameters, so
 * each call builds an equivalent CommandData.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class ResetGpsCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus(Status.GPS_RESET.value)
    }
}
