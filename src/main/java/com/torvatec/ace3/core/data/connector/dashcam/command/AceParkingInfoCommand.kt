/*
 * Returns a get-status CommandData for the PARKING_EVENT status with no other parameters, for the
 * CommandSender base to use.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.Status
import org.kodein.di.DI

class AceParkingInfoCommand(di: DI): CommandSender(di) {
    override fun getCommandData(): CommandData =
        CommandData.getStatus(Status.PARKING_EVENT.value)
}
