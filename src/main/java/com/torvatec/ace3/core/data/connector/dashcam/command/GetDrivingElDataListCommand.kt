/*
 * Requests the driving data list of the "eldata" kind; GET_DRIVING_DATA_LIST is shared with the
 * gdata command, which differs only in this parameter.
 */
package com.torvatec.ace3.core.data.connector.dashcam.command

import com.torvatec.ace3.core.data.connector.dashcam.CommandData
import com.torvatec.ace3.core.data.connector.dashcam.CommandSender
import com.torvatec.ace3.core.data.connector.dashcam.MessageID
import org.kodein.di.DI

class GetDrivingElDataListCommand(di: DI) : CommandSender(di) {
    override fun getCommandData(): CommandData {
        return CommandData(MessageID.GET_DRIVING_DATA_LIST.value, "eldata")
    }
}
