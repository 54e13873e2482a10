/*
 * Gives CommandSender a fixed set-status request, not a get, for Status.REFRESH_CAR_LOCATION, with
 * no caller parameters.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class RefreshCarLocationCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.setStatus(Status.REFRESH_CAR_LOCATION.value)
    }
}
