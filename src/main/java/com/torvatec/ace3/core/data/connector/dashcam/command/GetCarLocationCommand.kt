/*
 * Asks for the CAR_LOCATION status through CommandData.getStatus; the request takes no parameters
 * and is the same on every getCommandData call.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class GetCarLocationCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData.getStatus(Status.CAR_LOCATION.value)
    }
}
